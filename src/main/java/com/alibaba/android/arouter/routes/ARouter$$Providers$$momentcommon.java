/*
 * Registers the moment module's helper providers, each keyed by the fully qualified name of the
 * interface it serves, all in group "videocommon". A service lookup by interface name finds its
 * RouteMeta here, and every path's first segment equals that group. There are seven keys but only
 * six implementation classes, because ZebraVideoRecordServiceHelperWrapper is entered twice.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IProviderGroup;
import com.vallenix.zebraenglish.moment.common.ui.ZebraVideoPermissionDialogHelperHelper;
import com.vallenix.zebraenglish.moment.common.utils.ZebraVideoChildrenProtectLifecycleCallbackGetter;
import com.vallenix.zebraenglish.moment.common.utils.ZebraVideoChildrenProtectUtilWrapper;
import com.vallenix.zebraenglish.moment.common.utils.ZebraVideoEntryOpenHelperWrapper;
import com.vallenix.zebraenglish.moment.common.utils.ZebraVideoRecordServiceHelperWrapper;
import com.vallenix.zebraenglish.moment.common.utils.ZebraVideoShareHelperWrapper;

import java.util.Map;

public class ARouter$$Providers$$momentcommon implements IProviderGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> providers) {
    // Arguments follow RouteMeta.build's order: route type, destination class, path, group,
    // parameter types (null, so none), priority -1 and an extra int passed on unchanged; each
    // later entry repeats this shape.
    providers.put("com.vallenix.zebraenglish.moment.common.utils.IZebraVideoChildrenProtectLifecycleCallbackGetter", RouteMeta.build(RouteType.PROVIDER, ZebraVideoChildrenProtectLifecycleCallbackGetter.class, "/videocommon/ZebraVideoChildrenProtectLifecycleCallbackGetter", "videocommon", null, -1, -2147483648));
    // The path's last segment, here "children_protect", need not match the class name, because a
    // lookup by type uses only the key string.
    providers.put("com.vallenix.zebraenglish.moment.common.utils.IZebraVideoChildrenProtectUtil", RouteMeta.build(RouteType.PROVIDER, ZebraVideoChildrenProtectUtilWrapper.class, "/videocommon/children_protect", "videocommon", null, -1, -2147483648));
    providers.put("com.vallenix.zebraenglish.moment.common.utils.IZebraVideoEntryOpenHelper", RouteMeta.build(RouteType.PROVIDER, ZebraVideoEntryOpenHelperWrapper.class, "/videocommon/moment_permission", "videocommon", null, -1, -2147483648));
    providers.put("com.vallenix.zebraenglish.moment.common.utils.IZebraVideoPermissionDialogHelper", RouteMeta.build(RouteType.PROVIDER, ZebraVideoPermissionDialogHelperHelper.class, "/videocommon/no_permission_dialog", "videocommon", null, -1, -2147483648));
    // Same class and path as the next entry; ARouter caches provider instances by destination
    // class, so both keys lead to one instance.
    providers.put("com.vallenix.zebraenglish.moment.common.utils.IZebraVideoRecordServiceHelper", RouteMeta.build(RouteType.PROVIDER, ZebraVideoRecordServiceHelperWrapper.class, "/videocommon/record_service_help", "videocommon", null, -1, -2147483648));
    // The record-service helper also implements the record page's router ability: one entry for each
    // provider interface it implements, as ARouter's compiler writes them.
    providers.put("com.vallenix.zebraenglish.moment.common.IMomentRecordPageRouterAbility", RouteMeta.build(RouteType.PROVIDER, ZebraVideoRecordServiceHelperWrapper.class, "/videocommon/record_service_help", "videocommon", null, -1, -2147483648));
    providers.put("com.vallenix.zebraenglish.moment.common.utils.IZebraVideoShareHelper", RouteMeta.build(RouteType.PROVIDER, ZebraVideoShareHelperWrapper.class, "/videocommon/share_help", "videocommon", null, -1, -2147483648));
  }
}
