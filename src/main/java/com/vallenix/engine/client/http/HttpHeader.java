package com.vallenix.engine.client.http;

/**
 * One HTTP header, as native code sends it in a request and receives it in a response.
 */
public class HttpHeader {
    private String name;
    private String value;

    public HttpHeader(String name, String value) {
        this.name = name;
        this.value = value;
    }

    public String getName() {
        return name;
    }

    public String getValue() {
        return value;
    }
}
