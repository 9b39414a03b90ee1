/*
 * Declares the certificate lookups offered to callers; each takes the same active and deleted
 * flags, plus a nip, tahun or instansi filter depending on the method, and wraps the result in a
 * Response.
 */
package com.example.demomoocpppk_courses.services.certificate;

import com.example.demomoocpppk_courses.payloads.responses.Response;

public interface CertificateService {
    Response findByIsActiveNip(Integer isActive, Boolean isDeleted, String nip);
    Response findByIsActive(Integer isActive, Boolean isDeleted);
    Response findByIsActiveTahun(Integer isActive, Boolean isDeleted, Integer tahun);
    Response findByIsActiveInstansi(Integer isActive, Boolean isDeleted, String instansi);
    Response findByIsActiveAll(Integer isActive, Boolean isDeleted, Integer tahun, String instansi);
}
