/*
 * Holds a stroke page id and a visibility flag. toString renders them, for example "strokePageId =
 * 3, visible = true".
 */
package com.vallenix.zebra.live.module.webapp.jsinterface.bean;

import com.vallenix.zebra.live.module.webkits.jsinterface.bean.LiveBaseBean;

public class StrokePageVisibleBean extends LiveBaseBean {
  public int strokePageId;
  public boolean visible;

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("strokePageId = ")
        .append(strokePageId)
        .append(", visible = ")
        .append(visible);
    return sb.toString();
  }
}
