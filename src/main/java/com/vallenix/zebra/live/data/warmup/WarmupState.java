/*
 * Snapshot of the warmup widget, decoded from widget state data: a state code, focus and next
 * image indices, and one photo slot per image. refreshState fills a slot from an EndTakePhoto
 * event. getNetworkImageUrl reads the slot back, and clearImage empties every slot.
 */
package com.vallenix.zebra.live.data.warmup;

import com.vallenix.engine.common.helper.GsonHelper;
import com.vallenix.zebra.live.common.data.BaseData;
import com.vallenix.zebra.live.engine.conan.widget.WidgetState;

import java.util.List;

public class WarmupState extends BaseData {
    public int state;
    public int focusOnImageIdx;
    public int nextImageIdx;
    public List<Image> images;

    public static final int STATE_INIT = 0;
    public static final int STATE_ING = 100;
    public static final int STATE_PHOTOGRAPH = 200;
    public static final int STATE_END = 300;
    public static final int STATE_ING_FOCUS_ON = 410;
    public static final int STATE_END_FOCUS_ON = 430;

    /**
     * A null list is skipped; otherwise every slot loses both its URL and its flag.
     */
    public void clearImage() {
        if (images != null) {
            for (Image image : images) {
                image.photoUrl = null;
                image.hasPhoto = false;
            }
        }
    }

    public String getNetworkImageUrl(int index) {
        if (images != null && index < images.size()){
            Image image = images.get(index);
            // A URL is returned only when hasPhoto is set, so a leftover photoUrl whose flag is
            // false still yields null.
            if (image.hasPhoto) {
                return image.photoUrl;
            } else {
                return null;
            }
        } else {
            return null;
        }
    }

    public void refreshState(EndTakePhoto event) {
        // An index at or past the end is ignored; with three images, imageIdx 3 changes nothing.
        if (images != null && event.imageIdx < images.size()){
            Image image = images.get( event.imageIdx);
            image.hasPhoto = true;
            image.photoUrl = event.photoUrl;
        }
    }

    public static WarmupState parse(WidgetState state) {
        return GsonHelper.fromJson(state.getData(), WarmupState.class);
    }
}
