package com.vallenix.engine.client.http;

import com.vallenix.engine.common.helper.GsonHelper;

import java.util.List;

/**
 * The result of a request run for native code, handed back to it as JSON: status, headers, body.
 */
public class HttpResponse {
    private int statusCode;
    private List<HttpHeader> headers;
    private String body;

    public void setStatusCode(int statusCode) {
        this.statusCode = statusCode;
    }

    public void setHeaders(List<HttpHeader> headers) {
        this.headers = headers;
    }

    public void setBody(String body) {
        this.body = body;
    }

    public String toJson() {
        return GsonHelper.toJson(this);
    }
}
