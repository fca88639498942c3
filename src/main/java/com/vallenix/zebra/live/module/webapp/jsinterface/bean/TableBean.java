/*
 * Maps a script-supplied table name through WebappDBManager.getTableName, then creates or drops
 * that table through the shared manager instance.
 */
package com.vallenix.zebra.live.module.webapp.jsinterface.bean;

import com.vallenix.zebra.live.module.webapp.database.WebappDBManager;
import com.vallenix.zebra.live.module.webkits.jsinterface.bean.LiveBaseBean;

public class TableBean extends LiveBaseBean {

  private String tableName;

  public void createTable() {
    // Only the mapped name is passed to the manager, never the raw name from script.
    String realTableName = WebappDBManager.getTableName(tableName);
    WebappDBManager.getWebappDBManager().createTable(realTableName);
  }

  public void dropTable() {
    String realTableName = WebappDBManager.getTableName(tableName);
    WebappDBManager.getWebappDBManager().dropTable(realTableName);
  }

  @Override
  public String toString() {
    final StringBuilder sb = new StringBuilder("TableBean{");
    sb.append("tableName='").append(tableName).append('\'');
    sb.append('}');
    return sb.toString();
  }
}
