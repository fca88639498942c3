/*
 * Deletes the given keys from a web-app table by resolving the caller's tableName through
 * WebappDBManager.getTableName and passing the result and the keys to the manager's deleteValues.
 */
package com.vallenix.zebra.live.module.webapp.jsinterface.bean;

import com.vallenix.zebra.live.module.webapp.database.WebappDBManager;
import com.vallenix.zebra.live.module.webkits.jsinterface.bean.LiveBaseBean;

import java.util.List;

public class DeleteValueBean extends LiveBaseBean {

    private String tableName;
    private List<String> keys;

    public void deleteValuesFromTable() {
        // The raw tableName is not used directly; it is mapped by getTableName first.
        WebappDBManager.getWebappDBManager().deleteValues(WebappDBManager.getTableName(tableName), keys);
    }

    @Override
    public String toString() {
        return "GetValueBean{" +
                "tableName='" + tableName + '\'' +
                ", keys=" + keys +
                '}';
    }

}
