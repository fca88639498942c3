/*
 * Plain holder tying a widget key to an app id, its resource URL and a config resource prefix.
 */
package com.vallenix.zebra.live.engine.conan.widget;

import com.vallenix.zebra.live.common.data.BaseData;

public class WebAppData extends BaseData {
    public WidgetKey widgetKey;
    public int appId;
    public String appResourceUrl;
    public String configResourcePrefix;
}
