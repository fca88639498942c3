/*
 * Records a key and a status code through setters only. No getters are defined, so the values
 * cannot be read back through this class.
 */
package org.cocos2dx.cpp.data;

import com.zensazo.android.common.data.BaseData;

public class ResponseData extends BaseData {

    private String key;

    private int statusCode;

    public void setKey(final String key) {
        this.key = key;
    }

    public void setStatusCode(final int statusCode) {
        this.statusCode = statusCode;
    }
}
