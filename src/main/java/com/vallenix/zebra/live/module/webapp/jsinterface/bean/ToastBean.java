/*
 * Read-only holder of the text content for a toast.
 */
package com.vallenix.zebra.live.module.webapp.jsinterface.bean;

import com.vallenix.zebra.live.module.webkits.jsinterface.bean.LiveBaseBean;

public class ToastBean extends LiveBaseBean {

  private String content;

  public String getContent() {
    return content;
  }
}
