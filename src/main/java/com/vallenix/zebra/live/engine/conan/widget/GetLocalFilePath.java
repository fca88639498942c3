/*
 * Request fields naming a resource by id and URL, plus a callback id.
 */
package com.vallenix.zebra.live.engine.conan.widget;

public class GetLocalFilePath {
    public String callbackId;
    public String resourceId;
    public String resourceUrl;
}
