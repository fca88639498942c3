/*
 * Exposes a request body, key, method and URL through getters only. The class assigns none of
 * them, so each getter returns null on a fresh instance.
 */
package org.cocos2dx.cpp.data;

import com.zensazo.android.common.data.BaseData;

public class RequestData extends BaseData {

    private String body;

    private String key;

    private String method;

    private String url;

    public String getBody() {
        return body;
    }

    public String getKey() {
        return key;
    }

    public String getMethod() {
        return method;
    }

    public String getUrl() {
        return url;
    }
}
