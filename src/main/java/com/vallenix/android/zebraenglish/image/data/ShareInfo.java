/*
 * Holds the image id used for sharing, nested in ImageMeta.
 */
package com.vallenix.android.zebraenglish.image.data;

import com.zensazo.android.common.data.BaseData;

public class ShareInfo extends BaseData {
    public String imageId;
}
