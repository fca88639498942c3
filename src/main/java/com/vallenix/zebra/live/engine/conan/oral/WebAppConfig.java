/*
 * Data holder extending BaseData for a web app's resource URL, config resource prefix, numeric app
 * id and widget key.
 */
package com.vallenix.zebra.live.engine.conan.oral;

import com.vallenix.zebra.live.common.data.BaseData;
import com.vallenix.zebra.live.engine.conan.widget.WidgetKey;

public class WebAppConfig extends BaseData {

    public String appResourceUrl;
    public String configResourcePrefix;
    public int appId;
    public WidgetKey widgetKey;
}
