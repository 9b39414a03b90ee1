/*
 * Fetches per-instansi certificate counts for a tahun from InstansiRepository and wraps the raw
 * rows in a Response, using the same status and message scheme as the certificate service.
 */
package com.example.demomoocpppk_courses.services.instansi;

import com.example.demomoocpppk_courses.payloads.responses.Response;
import com.example.demomoocpppk_courses.repositories.InstansiRepository;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.http.HttpStatus;
import org.springframework.stereotype.Service;

@Service
public class InstansiServiceImpl implements InstansiService {

    @Autowired
    private InstansiRepository instansiRepository;

    @Override
    public Response findByInstansiIsActive(Integer isActive, Boolean isDeleted, Integer tahun){
        // Each element is an Object[] holding instansi and jumlah, and it is passed unchanged as
        // the response data.
        List<Object[]> instansi = instansiRepository.findByInstansiIsActive(isActive, isDeleted, tahun);

        Response response = new Response();
        
        // Status is 201 in both branches and only the message changes; an empty list means no
        // instansi had matching rows for that tahun.
        if(instansi.size() == 0){
            response.setStatus(HttpStatus.CREATED.value());
            response.setMessage("not found");
            response.setData(instansi);
        }else{
            response.setStatus(HttpStatus.CREATED.value());
            response.setMessage("success");
            response.setData(instansi);
        }

        return response;
    }
    
}
