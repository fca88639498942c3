/*
 * Builds a page-switch payload from a Page by copying its id and type and keeping one widget
 * configuration's JSON data. fromPageLarge and fromPageOral differ only in which WidgetKeyUtils
 * test selects the config. fromPageWithCmdId sets appCmdId on top of the oral variant.
 */
package com.vallenix.zebra.live.engine.conan;

import com.vallenix.zebra.live.common.data.BaseData;
import com.vallenix.zebra.live.engine.conan.widget.WidgetConfig;
import com.vallenix.zebra.live.engine.conan.widget.WidgetKeyUtils;
import com.google.gson.JsonObject;

public class ToPage extends BaseData {
    public int pageId;
    public int sectionType;
    public JsonObject widgetConfig;

    public int appCmdId;

    public static ToPage fromPageLarge(Page page) {
        ToPage toPage = new ToPage();
        toPage.pageId = page.id;
        toPage.sectionType = page.type;
        // Each matching config overwrites widgetConfig, so the last match in list order wins; with
        // no match the field stays null.
        for (WidgetConfig config : page.getWidgetConfig()) {
            if (WidgetKeyUtils.isWebAppConfigLarge(config.getWidgetKey())) {
                toPage.toConfig(config);
            }
        }
        return toPage;
    }

    public static ToPage fromPageOral(Page page) {
        ToPage toPage = new ToPage();
        toPage.pageId = page.id;
        toPage.sectionType = page.type;
        for (WidgetConfig config : page.getWidgetConfig()) {
            if (WidgetKeyUtils.isWebAppConfigOral(config.getWidgetKey())) {
                toPage.toConfig(config);
            }
        }
        return toPage;
    }

    public static ToPage fromPageWithCmdId(Page page, int appCmdId) {
        ToPage toPage = fromPageOral(page);
        toPage.appCmdId = appCmdId;
        return toPage;
    }


    public void toConfig(WidgetConfig config) {
        widgetConfig = config.data;
    }
}
