/*
 * Serves GET /instansi at the root path, outside /certificate. It passes the activity flag,
 * deletion flag and year to the institution service and returns that service's Response as is.
 */
package com.example.demomoocpppk_courses.controllers;

import com.example.demomoocpppk_courses.payloads.responses.Response;
import com.example.demomoocpppk_courses.services.instansi.InstansiService;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.RestController;

@RestController
public class InstansiController {

    @Autowired
    private InstansiService instansiService;

    /**
     * The tests expect data to hold one pair of institution name and certificate count for each
     * institution.
     */
    @GetMapping("/instansi")
    public Response findByInstansiIsActive(@RequestParam Integer isActive, @RequestParam Boolean isDeleted, @RequestParam Integer tahun) {
        return instansiService.findByInstansiIsActive(isActive, isDeleted, tahun);
    }
}
