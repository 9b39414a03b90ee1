/*
 * Declares the lookup that counts certificates per instansi for one tahun and wraps the result in
 * a Response.
 */
package com.example.demomoocpppk_courses.services.instansi;

import com.example.demomoocpppk_courses.payloads.responses.Response;

public interface InstansiService {
    Response findByInstansiIsActive(Integer isActive, Boolean isDeleted, Integer tahun);
}
