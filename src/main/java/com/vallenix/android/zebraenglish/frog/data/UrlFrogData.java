/*
 * Frog record with the given tags plus the url string under the key url.
 */
package com.vallenix.android.zebraenglish.frog.data;

import com.zensazo.android.common.frog.data.FrogData;

@Deprecated
public class UrlFrogData extends FrogData {
    public UrlFrogData(String url, String... tags) {
        super(tags);
        extra("url", url);
    }
}
