/*
 * Implements each certificate lookup by passing its arguments straight to the matching
 * CertificateRepository query and wrapping the returned list in a new Response. Every method has
 * the same shape: run the query, then set status, message and data, and only the message differs
 * between an empty result and a non-empty one. The injected repository is the only state the
 * methods share.
 */
package com.example.demomoocpppk_courses.services.certificate;

import com.example.demomoocpppk_courses.models.Certificate;
import com.example.demomoocpppk_courses.payloads.responses.Response;
import com.example.demomoocpppk_courses.repositories.CertificateRepository;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.http.HttpStatus;
import org.springframework.stereotype.Service;

@Service
public class CertificateServiceImpl implements CertificateService{

    /**
     * Spring fills this field when it creates the service; if the class is built with new, the
     * field stays null and every method throws a NullPointerException.
     */
    @Autowired
    private CertificateRepository certificateRepository;

    @Override
    public Response findByIsActiveNip(Integer isActive, Boolean isDeleted, String nip) {
        List<Certificate> certificate = certificateRepository.findByIsActiveNip(isActive, isDeleted, nip);

        Response response = new Response();

        // Spring Data returns an empty list, not null, when nothing matches, so size() is 0 in
        // that case.
        if(certificate.size() == 0){
            // Both branches set status 201 (HttpStatus.CREATED) and attach the list, so callers
            // must read the message, "not found" or "success", to tell an empty result apart.
            response.setStatus(HttpStatus.CREATED.value());
            response.setMessage("not found");
            response.setData(certificate);
        }else{
            response.setStatus(HttpStatus.CREATED.value());
            response.setMessage("success");
            response.setData(certificate);
        }

        return response;
    }

    @Override
    public Response findByIsActive(Integer isActive, Boolean isDeleted) {
        // At most 100 rows, the oldest by created_at, reach the response, because the query limits
        // them.
        List<Certificate> certificate = certificateRepository.findByIsActive(isActive, isDeleted);

        Response response = new Response();

        if(certificate.size() == 0){
            response.setStatus(HttpStatus.CREATED.value());
            response.setMessage("not found");
            response.setData(certificate);
        }else{
            response.setStatus(HttpStatus.CREATED.value());
            response.setMessage("success");
            response.setData(certificate);
        }
        return response;
    }

    @Override
    public Response findByIsActiveTahun(Integer isActive, Boolean isDeleted, Integer tahun) {
        // The same 100-row cap, ordered by created_at, applies here with the tahun filter added.
        List<Certificate> certificate = certificateRepository.findByIsActiveTahun(isActive, isDeleted, tahun);

        Response response = new Response();
        
        if(certificate.size() == 0){
            response.setStatus(HttpStatus.CREATED.value());
            response.setMessage("not found");
            response.setData(certificate);
        }else{
            response.setStatus(HttpStatus.CREATED.value());
            response.setMessage("success");
            response.setData(certificate);
        }

        return response;
    }

    @Override
    public Response findByIsActiveInstansi(Integer isActive, Boolean isDeleted, String instansi) {
        // The instansi filter is an SQL equality test, so a partial name does not match.
        List<Certificate> certificate = certificateRepository.findByIsActiveInstansi(isActive, isDeleted, instansi);

        Response response = new Response();

        if(certificate.size() == 0){
            response.setStatus(HttpStatus.CREATED.value());
            response.setMessage("not found");
            response.setData(certificate);
        }else{
            response.setStatus(HttpStatus.CREATED.value());
            response.setMessage("success");
            response.setData(certificate);
        }

        return response;
    }

    @Override
    public Response findByIsActiveAll(Integer isActive, Boolean isDeleted, Integer tahun, String instansi) {
        // Both tahun and instansi must match, and the 100-row cap still applies.
        List<Certificate> certificate = certificateRepository.findByIsActiveAll(isActive, isDeleted, tahun, instansi);

        Response response = new Response();

        if(certificate.size() == 0){
            response.setStatus(HttpStatus.CREATED.value());
            response.setMessage("not found");
            response.setData(certificate);
        }else{
            response.setStatus(HttpStatus.CREATED.value());
            response.setMessage("success");
            response.setData(certificate);
        }

        return response;
    }

    
}
