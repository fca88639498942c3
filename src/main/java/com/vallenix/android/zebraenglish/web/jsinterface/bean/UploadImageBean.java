/*
 * Adapts a common-library UploadImageBean for local code. parse copies the local path and the
 * progress-tips flag, and keeps the original by reference so getCommonUploadImageBean can return
 * it as a JsBridgeBean. trigger is not assigned by parse and stays null after it.
 */
package com.vallenix.android.zebraenglish.web.jsinterface.bean;

import com.bramenia.android.common.webview.base.JsBridgeBean;

public class UploadImageBean extends BaseBean {
    private static final long serialVersionUID = 6863194280309338519L;

    private String localPath;
    private String trigger;
    private boolean isShowProgressTips;

    private JsBridgeBean commonUploadImageBean;

    public static UploadImageBean parse(
            com.bramenia.android.common.webview.bean.UploadImageBean commonUploadImageBean) {
        UploadImageBean imageBean = new UploadImageBean();
        imageBean.localPath = commonUploadImageBean.getLocalPath();
        imageBean.isShowProgressTips = commonUploadImageBean.isShowProgressTips();
        imageBean.commonUploadImageBean = commonUploadImageBean;

        return imageBean;
    }

    public JsBridgeBean getCommonUploadImageBean() {
        return commonUploadImageBean;
    }

    public String getLocalPath() {
        return localPath;
    }

    public String getTrigger() {
        return trigger;
    }

    public boolean isShowProgressTips() {
        return isShowProgressTips;
    }
}
