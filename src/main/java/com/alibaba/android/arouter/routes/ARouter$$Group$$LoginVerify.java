/*
 * Registers the six login-verification activities as activity routes in one group: loadInto puts
 * one RouteMeta per activity into the caller's atlas map, each keyed by /LoginVerify/ plus the
 * class name. All six share the lowercase group loginverify, a null parameter map, priority -1 and
 * the same final int.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.zebra.android.login.verify.auth.AuthVerifyActivity;
import com.zebra.android.login.verify.device.manage.DeviceManageActivity;
import com.zebra.android.login.verify.qrcode.verify.QrCodeVerifyActivity;
import com.zebra.android.login.verify.scan.QrScanActivity;
import com.zebra.android.login.verify.second.verify.SecondVerifyActivity;
import com.zebra.android.login.verify.smscode.verify.SmsCodeVerifyActivity;

import java.util.Map;

public class ARouter$$Group$$LoginVerify implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // Keys are mixed case while each stored path is lowercase, so a lookup in atlas must use the
    // key exactly as written here.
    atlas.put("/LoginVerify/AuthVerifyActivity", RouteMeta.build(RouteType.ACTIVITY, AuthVerifyActivity.class, "/loginverify/authverifyactivity", "loginverify", null, -1, -2147483648));
    atlas.put("/LoginVerify/DeviceManageActivity", RouteMeta.build(RouteType.ACTIVITY, DeviceManageActivity.class, "/loginverify/devicemanageactivity", "loginverify", null, -1, -2147483648));
    atlas.put("/LoginVerify/QrCodeVerifyActivity", RouteMeta.build(RouteType.ACTIVITY, QrCodeVerifyActivity.class, "/loginverify/qrcodeverifyactivity", "loginverify", null, -1, -2147483648));
    atlas.put("/LoginVerify/QrScanActivity", RouteMeta.build(RouteType.ACTIVITY, QrScanActivity.class, "/loginverify/qrscanactivity", "loginverify", null, -1, -2147483648));
    atlas.put("/LoginVerify/SecondVerifyActivity", RouteMeta.build(RouteType.ACTIVITY, SecondVerifyActivity.class, "/loginverify/secondverifyactivity", "loginverify", null, -1, -2147483648));
    // The six keys are distinct, so the map gains six entries, and any earlier value under one of
    // them is replaced.
    atlas.put("/LoginVerify/SmsCodeVerifyActivity", RouteMeta.build(RouteType.ACTIVITY, SmsCodeVerifyActivity.class, "/loginverify/smscodeverifyactivity", "loginverify", null, -1, -2147483648));
  }
}
