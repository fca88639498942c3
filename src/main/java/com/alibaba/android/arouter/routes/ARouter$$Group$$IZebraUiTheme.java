/*
 * Registers a provider route whose key /IZebraUiTheme/IZebraUiTheme resolves to PediaTheme, a
 * class whose name differs from the key.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.zebra.android.config.zebraui.theme.PediaTheme;

import java.util.Map;

public class ARouter$$Group$$IZebraUiTheme implements IRouteGroup {
    @Override
    public void loadInto(Map<String, RouteMeta> atlas) {
        // The route target is PediaTheme.class, so that class is what a lookup under this key
        // finds.
        atlas.put("/IZebraUiTheme/IZebraUiTheme", RouteMeta.build(RouteType.PROVIDER, PediaTheme.class, "/izebrauitheme/izebrauitheme", "izebrauitheme", null, -1, -2147483648));
    }
}
