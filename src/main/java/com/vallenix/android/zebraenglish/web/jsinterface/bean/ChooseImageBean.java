/*
 * Adapts a common-library ChooseImageBean. parse copies its count and keeps the original by
 * reference, which getCommonChooseImageBean returns as a JsBridgeBean. trigger is not set by
 * parse, so it stays null after parse.
 */
package com.vallenix.android.zebraenglish.web.jsinterface.bean;

import com.bramenia.android.common.webview.base.JsBridgeBean;

public class ChooseImageBean extends BaseBean {
    private static final long serialVersionUID = -6204351613232459995L;

    private int count;
    private String trigger;
    private JsBridgeBean commonChooseImageBean;

    public static ChooseImageBean parse(com.bramenia.android.common.webview.bean.ChooseImageBean commonBean) {
        ChooseImageBean imageBean = new ChooseImageBean();
        imageBean.count = commonBean.getCount();
        imageBean.commonChooseImageBean = commonBean;

        return imageBean;
    }

    public JsBridgeBean getCommonChooseImageBean() {
        return commonChooseImageBean;
    }

    public int getCount() {
        return count;
    }

    public String getTrigger() {
        return trigger;
    }
}
