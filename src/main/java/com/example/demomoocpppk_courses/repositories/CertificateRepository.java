/*
 * Reads certificate rows through native SQL, where every query matches an active flag and a
 * deleted flag and may also filter by nip, tahun, instansi, or tahun and instansi together. Each
 * method binds its arguments to the SQL placeholders by the names given in @Param, so the name in
 * @Param must match the placeholder in the string. Every query except the nip lookup sorts by
 * created_at in ascending order and stops at 100 rows.
 */
package com.example.demomoocpppk_courses.repositories;

import com.example.demomoocpppk_courses.models.Certificate;

import java.util.List;

import javax.transaction.Transactional;

import org.springframework.data.jpa.repository.JpaRepository;
import org.springframework.data.jpa.repository.Query;
import org.springframework.data.repository.query.Param;
import org.springframework.stereotype.Repository;

@Repository
@Transactional
public interface CertificateRepository extends JpaRepository<Certificate,Integer>{
    /**
     * This query has no ORDER BY and no LIMIT, so every matching row for the nip comes back, in
     * whatever order the database returns them.
     */
    @Query(value = "SELECT * FROM certificate WHERE certificate.nip = :nip AND certificate.is_active = :isActive AND certificate.is_deleted = :isDeleted", nativeQuery = true)
    List<Certificate> findByIsActiveNip(
        @Param("isActive") Integer isActive,
        @Param("isDeleted") Boolean isDeleted,
        @Param("nip") String nip
    );

    /**
     * LIMIT 0, 100 means offset 0 and count 100, so callers see at most the 100 oldest matching
     * rows by created_at, and later rows cannot be reached through this method.
     */
    @Query(value = "SELECT * FROM certificate WHERE certificate.is_active = :isActive AND certificate.is_deleted = :isDeleted ORDER BY certificate.created_at LIMIT 0, 100", nativeQuery = true)
    List<Certificate> findByIsActive(
        @Param("isActive") Integer isActive,
        @Param("isDeleted") Boolean isDeleted
    );

    @Query(value = "SELECT * FROM certificate WHERE certificate.is_active = :isActive AND certificate.is_deleted = :isDeleted AND certificate.tahun = :tahun ORDER BY certificate.created_at LIMIT 0, 100", nativeQuery = true)
    List<Certificate> findByIsActiveTahun(
        @Param("isActive") Integer isActive,
        @Param("isDeleted") Boolean isDeleted,
        @Param("tahun") Integer tahun 
    );

    @Query(value = "SELECT * FROM certificate WHERE certificate.is_active = :isActive AND certificate.is_deleted = :isDeleted AND certificate.instansi = :instansi ORDER BY certificate.created_at LIMIT 0, 100", nativeQuery = true)
    List<Certificate> findByIsActiveInstansi(
        @Param("isActive") Integer isActive,
        @Param("isDeleted") Boolean isDeleted,
        @Param("instansi") String instansi      
    );

    @Query(value = "SELECT * FROM certificate WHERE certificate.is_active = :isActive AND certificate.is_deleted = :isDeleted AND certificate.instansi = :instansi AND certificate.tahun = :tahun ORDER BY certificate.created_at LIMIT 0, 100", nativeQuery = true)
    List<Certificate> findByIsActiveAll(
        @Param("isActive") Integer isActive,
        @Param("isDeleted") Boolean isDeleted,
        @Param("tahun") Integer tahun,
        @Param("instansi") String instansi
    );

}
