/*
 * Three log severity levels: info, warning and error.
 */
package com.zebra.service.recognize;

public enum ClogType {
    INFO, WARN, ERROR
}
