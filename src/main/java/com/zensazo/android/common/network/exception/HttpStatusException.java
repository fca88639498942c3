/*
 * An ApiException that keeps the retrofit Response whose HTTP status caused it and exposes that
 * response and its code.
 */
package com.zensazo.android.common.network.exception;

import retrofit2.Response;

import unnamed.StringBuilderFactory;

public class HttpStatusException extends ApiException {
    private static final long serialVersionUID = 7290535153973877283L;

    private final Response response;

    public HttpStatusException(Response response) {
        // The message is the prefix "statusCode=" plus the code. The response must be non-null,
        // since code() is called here.
        super(StringBuilderFactory.withPrefix("statusCode=").append(response.code()).toString());
        this.response = response;
    }

    public Response getResponse() {
        return response;
    }

    public int getStatusCode() {
        return response.code();
    }
}
