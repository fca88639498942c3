/*
 * Holds the text of a confirm or cancel dialog requested by the web page, with callback ids to
 * invoke for each button.
 */
package com.vallenix.zebra.live.module.webapp.jsinterface.bean;

import com.vallenix.zebra.live.module.webkits.jsinterface.bean.LiveBaseBean;

public class DialogBean extends LiveBaseBean {

    public String title;
    public String content;
    public String confirmButtonText;
    public String cancelButtonText;
    public String onConfirm; // callbackId
    public String onCancel; // callbackId

}
