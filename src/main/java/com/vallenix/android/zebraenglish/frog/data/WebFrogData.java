/*
 * Frog record with the given tags plus the web address under the key webUrl.
 */
package com.vallenix.android.zebraenglish.frog.data;

import com.zensazo.android.common.frog.data.FrogData;

@Deprecated
public class WebFrogData extends FrogData {
    public WebFrogData(String webUrl, String... tags) {
        super(tags);
        extra("webUrl", webUrl);
    }
}
