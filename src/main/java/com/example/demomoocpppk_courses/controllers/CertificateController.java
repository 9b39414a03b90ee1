/*
 * Exposes read-only GET endpoints under /certificate that filter certificates by the activity and
 * deletion flags, optionally narrowed by NIP, year, institution, or year and institution together.
 * Each handler binds its query parameters and passes them straight to the certificate service,
 * returning that service's Response unchanged, so all filtering and result shaping happen in the
 * service.
 */
package com.example.demomoocpppk_courses.controllers;

import com.example.demomoocpppk_courses.payloads.responses.Response;
import com.example.demomoocpppk_courses.services.certificate.CertificateService;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping("/certificate")
public class CertificateController {

    @Autowired
    private CertificateService certificateService;

    @GetMapping
    public Response findByIsActive(@RequestParam Integer isActive, @RequestParam Boolean isDeleted) {
        return certificateService.findByIsActive(isActive, isDeleted);
    }

    @GetMapping("/nip")
    public Response findByIsActiveNip(@RequestParam Integer isActive, @RequestParam Boolean isDeleted, @RequestParam String nip) {
        return certificateService.findByIsActiveNip(isActive, isDeleted, nip);
    }

    @GetMapping("/tahun")
    public Response findByIsActiveTahun(@RequestParam Integer isActive, @RequestParam Boolean isDeleted, @RequestParam Integer tahun) {
        return certificateService.findByIsActiveTahun(isActive, isDeleted, tahun);
    }

    @GetMapping("/instansi")
    public Response findByIsActiveInstansi(@RequestParam Integer isActive, @RequestParam Boolean isDeleted, @RequestParam String instansi) {
        return certificateService.findByIsActiveInstansi(isActive, isDeleted, instansi);
    }

    /**
     * This endpoint needs both tahun and instansi, and the tests expect it to return only rows
     * that match both.
     */
    @GetMapping("/all")
    public Response findByIsActiveAll(@RequestParam Integer isActive, @RequestParam Boolean isDeleted, @RequestParam Integer tahun, @RequestParam String instansi) {
        return certificateService.findByIsActiveAll(isActive, isDeleted, tahun, instansi);
    }
}
