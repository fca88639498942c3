/*
 * ViewGroup that clips itself and its children to a rounded rectangle through the platform outline
 * mechanism, which is available from API 21. The constructor installs an outline provider sized to
 * the view's current bounds, with the radius from getRadius in the base class. It then enables
 * outline clipping so that drawing is cut to that shape.
 */
package com.vallenix.android.zebraenglish.ui;

import android.content.Context;
import android.graphics.Outline;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewOutlineProvider;

import androidx.annotation.RequiresApi;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@RequiresApi(21)
public final class RoundCornerViewGroupApi21 extends BaseRoundCornerViewGroup {

    public RoundCornerViewGroupApi21(@NotNull Context context) {
        this(context, null, 0);
    }

    public RoundCornerViewGroupApi21(@NotNull Context context, @Nullable AttributeSet attributeSet) {
        this(context, attributeSet, 0);
    }

    public RoundCornerViewGroupApi21(@NotNull Context context, @Nullable AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);
        setOutlineProvider(new ViewOutlineProvider() {
            @Override
            public void getOutline(@Nullable View view, @Nullable Outline outline) {
                if (view == null) {
                    return;
                }
                if (outline == null) {
                    return;
                }
                // The radius and size are read each time the outline is requested, not captured at
                // construction.
                outline.setRoundRect(0, 0, view.getWidth(), view.getHeight(), RoundCornerViewGroupApi21.this.getRadius());
            }
        });
        setClipToOutline(true);
    }
}
