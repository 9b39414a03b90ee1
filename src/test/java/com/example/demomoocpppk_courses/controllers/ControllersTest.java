/*
 * Integration tests boot the whole application against a MariaDB test schema, seed six
 * certificates, and call the endpoints through MockMvc to check the Response envelope and which
 * rows come back. The seed rows differ in NIP, institution, year, activity flag or deletion flag,
 * so each test shows which filter drops which row. Distinct creation days fix the expected order
 * of results.
 */
package com.example.demomoocpppk_courses.controllers;

import static org.hamcrest.Matchers.contains;
import static org.hamcrest.Matchers.containsInAnyOrder;
import static org.hamcrest.Matchers.empty;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.get;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.jsonPath;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.status;

import com.example.demomoocpppk_courses.models.Certificate;
import com.example.demomoocpppk_courses.repositories.CertificateRepository;

import java.time.LocalDateTime;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.autoconfigure.web.servlet.AutoConfigureMockMvc;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.http.HttpStatus;
import org.springframework.test.web.servlet.MockMvc;

@SpringBootTest(properties = "spring.datasource.url=jdbc:mariadb://localhost:3306/demo_moocpppk_courses_test?createDatabaseIfNotExist=true")
@AutoConfigureMockMvc
class ControllersTest {

    @Autowired
    private MockMvc mockMvc;

    @Autowired
    private CertificateRepository certificateRepository;

    @BeforeEach
    void saveCertificates() {
        // Clearing the table first means each test sees exactly these six rows, whatever earlier
        // tests left behind.
        certificateRepository.deleteAll();
        save("A", "BKN", 2023, 1, false, 3);
        save("B", "BKN", 2023, 1, false, 1);
        save("C", "LAN", 2023, 1, false, 2);
        save("D", "BKN", 2022, 1, false, 4);
        // These last two rows match the first row's NIP, institution and year, but one is inactive
        // and the other is deleted, so isActive=1&isDeleted=false must drop both.
        save("A", "BKN", 2023, 0, false, 5);
        save("A", "BKN", 2023, 1, true, 6);
    }

    private void save(String nip, String instansi, Integer tahun, Integer isActive, Boolean isDeleted, int day) {
        Certificate certificate = new Certificate();
        certificate.setNip(nip);
        certificate.setInstansi(instansi);
        certificate.setTahun(tahun);
        certificate.setIsActive(isActive);
        certificate.setIsDeleted(isDeleted);
        // The day becomes the creation date, so the active, undeleted rows were created in the
        // order B(1), C(2), A(3), D(4).
        certificate.setCreatedAt(LocalDateTime.of(2023, 1, day, 8, 0));
        certificateRepository.save(certificate);
    }

    /**
     * The HTTP status is 200, but the body's status field is expected to be 201. contains()
     * requires exactly these NIPs in exactly this order.
     */
    private void expectNips(String url, String... nips) throws Exception {
        mockMvc.perform(get(url))
            .andExpect(status().isOk())
            .andExpect(jsonPath("$.status").value(HttpStatus.CREATED.value()))
            .andExpect(jsonPath("$.message").value("success"))
            .andExpect(jsonPath("$.data[*].nip", contains(nips)));
    }

    @Test
    void findByIsActiveKeepsActiveUndeletedOrderedByCreatedAt() throws Exception {
        // Only the inactive and deleted rows drop out, and the other four come back in creation
        // order.
        expectNips("/certificate?isActive=1&isDeleted=false", "B", "C", "A", "D");
    }

    @Test
    void findByIsActiveNipLeavesOutInactiveAndDeletedRowsOfThatNip() throws Exception {
        // Of the three rows with NIP A, only the day-3 row is active and undeleted.
        mockMvc.perform(get("/certificate/nip?isActive=1&isDeleted=false&nip=A"))
            .andExpect(jsonPath("$.message").value("success"))
            .andExpect(jsonPath("$.data[*].createdAt", contains("2023-01-03T08:00:00")));
    }

    @Test
    void findByIsActiveNipWithoutCertificateAnswersNotFound() throws Exception {
        // A NIP with no certificates still gives body status 201, but with the message "not found"
        // and an empty data list.
        mockMvc.perform(get("/certificate/nip?isActive=1&isDeleted=false&nip=Z"))
            .andExpect(jsonPath("$.status").value(HttpStatus.CREATED.value()))
            .andExpect(jsonPath("$.message").value("not found"))
            .andExpect(jsonPath("$.data", empty()));
    }

    @Test
    void findByIsActiveTahun() throws Exception {
        expectNips("/certificate/tahun?isActive=1&isDeleted=false&tahun=2022", "D");
    }

    @Test
    void findByIsActiveInstansi() throws Exception {
        expectNips("/certificate/instansi?isActive=1&isDeleted=false&instansi=LAN", "C");
    }

    @Test
    void findByIsActiveAllFiltersOnTahunAndInstansi() throws Exception {
        // D is from 2022 and C is at LAN, which leaves B (day 1) and then A (day 3).
        expectNips("/certificate/all?isActive=1&isDeleted=false&tahun=2023&instansi=BKN", "B", "A");
    }

    @Test
    void findByInstansiIsActiveCountsCertificatesPerInstansi() throws Exception {
        mockMvc.perform(get("/instansi?isActive=1&isDeleted=false&tahun=2023"))
            .andExpect(jsonPath("$.message").value("success"))
            .andExpect(jsonPath("$.data", containsInAnyOrder(contains("BKN", 2), contains("LAN", 1))));
    }
}
