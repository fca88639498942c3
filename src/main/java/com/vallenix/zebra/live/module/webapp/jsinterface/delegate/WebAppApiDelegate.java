/*
 * Callbacks the hosting view implements for the page's requests. Ten of the twelve take a parsed
 * bean; onRequest takes a plain string and onGetRoomInfo takes nothing, being the only one that
 * returns a value.
 */
package com.vallenix.zebra.live.module.webapp.jsinterface.delegate;

import com.vallenix.zebra.live.module.webapp.jsinterface.bean.DialogBean;
import com.vallenix.zebra.live.module.webapp.jsinterface.bean.EventBean;
import com.vallenix.zebra.live.module.webapp.jsinterface.bean.ForumEnableBean;
import com.vallenix.zebra.live.module.webapp.jsinterface.bean.H5Bean;
import com.vallenix.zebra.live.module.webapp.jsinterface.bean.H5WebAppBean;
import com.vallenix.zebra.live.module.webapp.jsinterface.bean.RegisterEventBean;
import com.vallenix.zebra.live.module.webapp.jsinterface.bean.SetOnProtoBean;
import com.vallenix.zebra.live.module.webapp.jsinterface.bean.SetOnSimulateEndBean;
import com.vallenix.zebra.live.module.webapp.jsinterface.bean.StrokePageVisibleBean;
import com.vallenix.zebra.live.module.webapp.jsinterface.bean.ToastBean;

/**
 * What the live web app's JS interface hands to the view that hosts the page (WebAppInterface calls it
 * on the main thread).
 */
public interface WebAppApiDelegate {
    void onShowDialog(DialogBean dialogBean);

    void onToast(ToastBean toastBean);

    void onLoadH5(H5Bean h5Bean);

    void onLoadH5WebApp(H5WebAppBean webAppBean);

    void onRegisterEventBean(RegisterEventBean bean);

    void onEventEmit(EventBean bean);

    /**
     * The only callback, besides onGetRoomInfo, that is not given a bean; its argument is passed
     * as one string.
     */
    void onRequest(String evalCode);

    /**
     * The one call whose result goes back to the caller, so it must return synchronously.
     */
    String onGetRoomInfo();

    void onForumEnableToggled(ForumEnableBean valueBean);

    void onStrokePageVisibleToggled(StrokePageVisibleBean valueBean);

    void onSetOnProto(SetOnProtoBean setOnProtoBean);

    void onSetOnSimulateEnd(SetOnSimulateEndBean setOnSimulateEndBean);
}
