/*
 * Request to preview images: the active value, download and share flags, and a list of URLs. parse
 * copies each value from a common-library PreviewImageBean and does not keep that bean.
 */
package com.vallenix.android.zebraenglish.web.jsinterface.bean;

import java.util.Arrays;
import java.util.List;

public class PreviewImageBean extends BaseBean {
    private static final long serialVersionUID = 9155632367689349748L;
    private int active;
    private boolean needDownload;
    private boolean needShare;
    private List<String> urls;

    /**
     * This constructor does not set needShare, so it stays false.
     */
    public PreviewImageBean(int active, boolean needDownload, List<String> urls) {
        this.active = active;
        this.needDownload = needDownload;
        this.urls = urls;
    }

    public PreviewImageBean() {

    }

    public static PreviewImageBean parse(
            com.bramenia.android.common.webview.bean.PreviewImageBean commonPreviewImageBean) {
        PreviewImageBean previewImageBean = new PreviewImageBean();
        previewImageBean.active = commonPreviewImageBean.getActive();
        previewImageBean.needDownload = commonPreviewImageBean.getNeedDownload();
        previewImageBean.needShare = commonPreviewImageBean.getNeedShare();
        // Arrays.asList gives a fixed-size list backed by the returned array, so adding to or
        // removing from getUrls() throws UnsupportedOperationException.
        previewImageBean.urls = Arrays.asList(commonPreviewImageBean.getUrls());

        return previewImageBean;
    }

    public int getActive() {
        return active;
    }

    public List<String> getUrls() {
        return urls;
    }

    public boolean isNeedDownload() {
        return needDownload;
    }

    public boolean isNeedShare() {
        return needShare;
    }
}
