/*
 * Envelope the controllers return: a status code, a message and any data payload.
 */
package com.example.demomoocpppk_courses.payloads.responses;

import lombok.Data;

@Data
public class Response {
    private int status;

    private String message;

    private Object data;
}
