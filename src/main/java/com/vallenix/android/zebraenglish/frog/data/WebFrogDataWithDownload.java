/*
 * Web frog record that adds the download address under downloadUrl after webUrl.
 */
package com.vallenix.android.zebraenglish.frog.data;

@Deprecated
public class WebFrogDataWithDownload extends WebFrogData {
    public WebFrogDataWithDownload(String webUrl, String downloadUrl, String... tags) {
        super(webUrl, tags);
        extra("downloadUrl", downloadUrl);
    }
}
