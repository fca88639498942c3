/*
 * Holds an attachment's title, icon link and two target links, one web and one native, as public
 * fields that the matching getters return unchanged.
 */
package com.vallenix.android.zebraenglish.lesson.data;

import com.zensazo.android.common.data.BaseData;

public class Attachment extends BaseData {

    public String getIconUrl() {
        return iconUrl;
    }

    public String getNativeUrl() {
        return nativeUrl;
    }

    public String getTitle() {
        return title;
    }

    public String getWebUrl() {
        return webUrl;
    }

    public String iconUrl;
    public String nativeUrl;
    public String title;
    public String webUrl;

}
