/*
 * Places each child ImageView by the sticker data stored in its tag. The data's coordinates are
 * treated as fractions of this layout's current size, and the child then gets the stored rotation.
 */
package com.vallenix.zebra.live.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.vallenix.zebra.live.R;
import com.vallenix.zebra.live.engine.conan.widget.StickerData;

public class StickerLayout extends ViewGroup {
    public StickerLayout(Context context) {
        super(context);
    }

    public StickerLayout(Context context, AttributeSet attr) {
        super(context, attr);
    }

    public StickerLayout(Context context, AttributeSet attr, int defStyle) {
        super(context, attr, defStyle);
    }

    @Override
    public void onLayout(boolean changed, int l, int t, int r, int b) {
        int childCount = getChildCount();
        int cellWidth = getWidth();
        int cellHeight = getHeight();
        for (int i = 0; i < childCount; i++) {
            // Every child must be an ImageView carrying sticker data under this tag. Otherwise the
            // cast or the field reads below throw.
            ImageView v = (ImageView)getChildAt(i);
            StickerData data = (StickerData) v.getTag(R.id.conanlive_tag_stick);
            float xAxis = data.xAxis;
            float yAxis = data.yAxis;
            float width = data.width;
            float height = data.height;
            // xAxis and yAxis give the centre, and width and height the size, all as fractions.
            // For example, xAxis 0.5 and width 0.2 on a 1000 px wide layout give left 400 and
            // right 600.
            v.layout((int)((xAxis - width/2) * cellWidth), (int)((yAxis - height/2) * cellHeight),
                    (int)((xAxis + width/2) * cellWidth), (int)((yAxis + height/2) * cellHeight));
            v.setRotation(data.rotation);
        }
    }
}
