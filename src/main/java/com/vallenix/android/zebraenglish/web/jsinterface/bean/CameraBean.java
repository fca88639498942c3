/*
 * Wraps a common-library CameraBean so local code can reach it as a JsBridgeBean. parse copies no
 * fields: it stores the given bean by reference, and trigger stays null after parse.
 */
package com.vallenix.android.zebraenglish.web.jsinterface.bean;

import com.bramenia.android.common.webview.base.JsBridgeBean;

public class CameraBean extends BaseBean {
    private static final long serialVersionUID = 9016790430025165571L;

    private String trigger;
    private JsBridgeBean commonCameraBean;

    public static CameraBean parse(com.bramenia.android.common.webview.bean.CameraBean commonBean) {
        CameraBean cameraBean = new CameraBean();
        cameraBean.commonCameraBean = commonBean;

        return cameraBean;
    }

    public JsBridgeBean getCommonCameraBean() {
        return commonCameraBean;
    }

    public String getTrigger() {
        return trigger;
    }
}
