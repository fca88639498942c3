/*
 * Reports share-dialog actions to the page through the web API's bridge host. Cancelling triggers
 * the share bean with code 501. The WeChat and Moments clicks trigger it with no code and the
 * chosen platform.
 */
package com.vallenix.android.zebraenglish.web.commonweb;

import com.bramenia.android.common.webview.bean.SharePlatform;
import com.bramenia.android.common.webview.bean.ShowShareWindowBean;

import unnamed.ShareDialogBase;

public final class ShareCallback implements ShareDialogBase.CancelListener {

    public final CommonWebAppApi api;
    public final ShowShareWindowBean shareBean;

    public ShareCallback(ShowShareWindowBean showShareWindowBean, CommonWebAppApi commonWebAppApi) {
        this.shareBean = showShareWindowBean;
        this.api = commonWebAppApi;
    }

    @Override
    public void onCancel() {
        shareBean.trigger(api.bridgeHost, Integer.valueOf(501));
    }

    /**
     * Only onCancel is a listener override; this and onMomentsClick are extra public methods that
     * other code calls directly.
     */
    public void onWechatClick() {
        shareBean.trigger(api.bridgeHost, (Integer) null, SharePlatform.WECHAT);
    }

    public void onMomentsClick() {
        shareBean.trigger(api.bridgeHost, (Integer) null, SharePlatform.MOMENTS);
    }
}
