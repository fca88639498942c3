/*
 * Writes a list of KeyValue pairs into a web-app table through WebappDBManager, resolving the raw
 * tableName with getTableName first.
 */
package com.vallenix.zebra.live.module.webapp.jsinterface.bean;

import com.vallenix.zebra.live.module.webapp.database.KeyValue;
import com.vallenix.zebra.live.module.webapp.database.WebappDBManager;
import com.vallenix.zebra.live.module.webkits.jsinterface.bean.LiveBaseBean;

import java.util.List;

public class PutValueBean extends LiveBaseBean {

    private String tableName;
    /**
     * Named maps to match GetValueBean.Maps, whose list uses the same field name.
     */
    private List<KeyValue> maps;

    public void putValuesToTable() {
        WebappDBManager.getWebappDBManager().put(WebappDBManager.getTableName(tableName), maps);
    }

    @Override
    public String toString() {
        return "PutValueBean{" +
                "tableName='" + tableName + '\'' +
                ", maps=" + maps +
                '}';
    }

}
