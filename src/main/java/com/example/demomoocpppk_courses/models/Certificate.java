/*
 * JPA entity for one row of the certificate table. Lombok's @Data generates the getters, setters,
 * equals, hashCode and toString that the tests and services rely on.
 */
package com.example.demomoocpppk_courses.models;

import java.time.LocalDateTime;

import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.Table;

import lombok.Data;

@Data
@Entity
@Table(name = "certificate")
public class Certificate {
    /**
     * With IDENTITY the database assigns the id on insert, so the id stays null until the entity
     * is saved.
     */
    @Id
    @GeneratedValue(strategy = GenerationType.IDENTITY)
    private Integer id;

    private String nip;

    private String instansi;

    private Integer tahun;

    private Integer isActive;

    private Boolean isDeleted;

    private LocalDateTime createdAt;
}
