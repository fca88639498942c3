/*
 * Holds a url sent by the web page; only a getter and toString are provided.
 */
package com.vallenix.zebra.live.module.webapp.jsinterface.bean;

import com.vallenix.zebra.live.module.webkits.jsinterface.bean.LiveBaseBean;

public class H5Bean extends LiveBaseBean {

    private String url;

    public String getUrl() {
        return url;
    }

    @Override
    public String toString() {
        return "url = " + url;
    }
}
