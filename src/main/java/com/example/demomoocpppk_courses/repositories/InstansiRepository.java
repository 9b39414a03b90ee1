/*
 * Counts certificate rows per instansi for one tahun, among rows that match the active and deleted
 * flags, and returns raw Object[] rows instead of Instansi entities.
 */
package com.example.demomoocpppk_courses.repositories;

import com.example.demomoocpppk_courses.models.Instansi;

import java.util.List;

import javax.transaction.Transactional;

import org.springframework.data.jpa.repository.JpaRepository;
import org.springframework.data.jpa.repository.Query;
import org.springframework.data.repository.query.Param;
import org.springframework.stereotype.Repository;

@Repository
@Transactional
public interface InstansiRepository extends JpaRepository<Instansi,Integer>{
    /**
     * Each row is [instansi, jumlah], where jumlah is the COUNT(*) for that group; for example,
     * three matching rows for one instansi give a single row with jumlah 3.
     */
    @Query(value = "SELECT certificate.instansi AS instansi, COUNT(*) AS jumlah FROM certificate WHERE certificate.is_active = :isActive AND certificate.is_deleted = :isDeleted AND certificate.tahun = :tahun GROUP BY certificate.instansi", nativeQuery = true)
    List<Object[]> findByInstansiIsActive(
        @Param("isActive") Integer isActive,
        @Param("isDeleted") Boolean isDeleted,
        @Param("tahun") Integer tahun
    );
}
