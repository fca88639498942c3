/*
 * Lays out each child ImageView from the video sticker data in its tag. Centre and size are read
 * as fractions of this layout's width and height, and the stored rotation is then set on the
 * child.
 */
package com.vallenix.zebra.live.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.vallenix.zebra.live.R;
import com.vallenix.zebra.live.engine.conan.widget.VideoStickerData;

public class VideoStickerLayout extends ViewGroup {
    public VideoStickerLayout(Context context) {
        super(context);
    }

    public VideoStickerLayout(Context context, AttributeSet attr) {
        super(context, attr);
    }

    public VideoStickerLayout(Context context, AttributeSet attr, int defStyle) {
        super(context, attr, defStyle);
    }

    @Override
    public void onLayout(boolean changed, int l, int t, int r, int b) {
        int childCount = getChildCount();
        int cellWidth = getWidth();
        int cellHeight = getHeight();
        for (int i = 0; i < childCount; i++) {
            // Each child must be an ImageView tagged with video sticker data, or the cast or field
            // reads throw.
            ImageView v = (ImageView)getChildAt(i);
            VideoStickerData data = (VideoStickerData) v.getTag(R.id.conanlive_tag_stick);
            float xAxis = data.xAxis;
            float yAxis = data.yAxis;
            float width = data.width;
            float height = data.height;
            // Fractions scale by the layout size. With yAxis 0.25 and height 0.1 on an 800 px tall
            // layout, top is 160 and bottom 240; the int cast truncates any fractional pixel.
            v.layout((int)((xAxis - width/2) * cellWidth), (int)((yAxis - height/2) * cellHeight),
                    (int)((xAxis + width/2) * cellWidth), (int)((yAxis + height/2) * cellHeight));
            v.setRotation(data.rotation);
        }
    }
}
