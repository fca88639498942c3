/*
 * Holds a target url and its query parameters as sent by the web page.
 */
package com.vallenix.zebra.live.module.webapp.jsinterface.bean;

import com.vallenix.zebra.live.module.webkits.jsinterface.bean.LiveBaseBean;

import java.util.Map;

import unnamed.StringUtils;

public class H5WebAppBean extends LiveBaseBean {

    private String url;
    private Map<String, String> query;

    public Map<String, String> getParams() {
        return query;
    }

    public String getUrl() {
        return url;
    }

    /**
     * True only when url is non-empty and query is non-null; an empty query map still counts as
     * valid.
     */
    public boolean isValid() {
        return StringUtils.isNotEmpty(url) && getParams() != null;
    }

    @Override
    public String toString() {
        return "url = " + url + "; query = " + query;
    }
}
