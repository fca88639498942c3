/*
 * Reads the given keys from a web-app table through WebappDBManager, after mapping tableName
 * through getTableName. It can also serialize the resulting KeyValue list to JSON for return to
 * the page.
 */
package com.vallenix.zebra.live.module.webapp.jsinterface.bean;

import com.vallenix.zebra.live.common.data.BaseData;
import com.vallenix.zebra.live.module.webapp.database.KeyValue;
import com.vallenix.zebra.live.module.webapp.database.WebappDBManager;
import com.vallenix.zebra.live.module.webkits.jsinterface.bean.LiveBaseBean;

import java.util.List;

import unnamed.JsonDecoder;

public class GetValueBean extends LiveBaseBean {

    private String tableName;
    private List<String> keys;

    public List<KeyValue> getValuesFromTable() {
        return WebappDBManager.getWebappDBManager().get(WebappDBManager.getTableName(tableName), keys);
    }

    public static String getValues2Json(List<KeyValue> values) {
        // Wrapping the list in Maps yields one object rather than a bare list, with the list held
        // in a field named maps to match PutValueBean's maps field.
        return JsonDecoder.toJson(new Maps(values));
    }
    public static class Maps extends BaseData {
        private List<KeyValue> maps;

        public Maps(List<KeyValue> maps) {
            this.maps = maps;
        }
    }

    @Override
    public String toString() {
        return "GetValueBean{" +
                "tableName='" + tableName + '\'' +
                ", keys=" + keys +
                '}';
    }
}
