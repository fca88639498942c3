/*
 * Carries an app id and a resource URL on top of the inherited widget config data, and toString
 * renders only those two fields.
 */
package com.vallenix.zebra.live.engine.conan.widget;

import com.vallenix.zebra.live.engine.common.userdata.widget.WidgetConfigData;

public class AppResource extends WidgetConfigData {
    public int appId;
    public String appResourceUrl;

    @Override
    public String toString() {
        return "AppResource{" +
                "appId=" + appId +
                ", appResourceUrl='" + appResourceUrl + '\'' +
                '}';
    }
}
