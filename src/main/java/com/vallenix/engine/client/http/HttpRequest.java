package com.vallenix.engine.client.http;

import com.vallenix.engine.common.helper.GsonHelper;

import java.util.Collections;
import java.util.List;

/**
 * A request native code asks the app to run, read from its JSON: method, url, headers and body.
 * The raw bytes of an upload are attached afterwards and are not part of the JSON.
 */
public class HttpRequest {
    public enum HttpMethod {
        GET,
        POST
    }

    private HttpMethod httpMethod;
    private String url;
    private List<HttpHeader> headers;
    private String body;
    private transient byte[] byteBody;

    public static HttpRequest fromJson(String json) {
        return GsonHelper.fromJson(json, HttpRequest.class);
    }

    public HttpMethod getHttpMethod() {
        return httpMethod;
    }

    public String getUrl() {
        return url;
    }

    public List<HttpHeader> getHeaders() {
        return headers == null ? Collections.<HttpHeader>emptyList() : headers;
    }

    public String getBody() {
        return body;
    }

    public byte[] getByteBody() {
        return byteBody;
    }

    public void setByteBody(byte[] byteBody) {
        this.byteBody = byteBody;
    }
}
