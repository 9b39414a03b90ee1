/*
 * JPA entity holding only an id, which has no generator, so callers must assign it.
 */
package com.example.demomoocpppk_courses.models;

import javax.persistence.Entity;
import javax.persistence.Id;

@Entity
public class Instansi {
    @Id
    private Integer id;
}
