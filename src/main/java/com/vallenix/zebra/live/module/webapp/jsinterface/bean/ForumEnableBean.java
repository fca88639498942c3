/*
 * Carries a flag from the web page to enable or disable the forum, plus a reason; toString prints
 * both.
 */
package com.vallenix.zebra.live.module.webapp.jsinterface.bean;

import com.vallenix.zebra.live.module.webkits.jsinterface.bean.LiveBaseBean;

public class ForumEnableBean extends LiveBaseBean {

    public boolean enable;
    public String reason;

    @Override
    public String toString() {
        return "enable = " + enable + ", reason = " + reason;
    }
}
