/*
 * One warmup image slot: whether it holds a photo, and that photo's URL.
 */
package com.vallenix.zebra.live.data.warmup;

import com.vallenix.zebra.live.common.data.BaseData;

public class Image extends BaseData {
    public boolean hasPhoto;
    public String photoUrl;
}
