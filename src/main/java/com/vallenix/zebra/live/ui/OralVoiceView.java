/*
 * Horizontal layout holding one image that shows a volume level. setVolume maps the input to one
 * of five voice drawables, and init sets it to level 0.
 */
package com.vallenix.zebra.live.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.vallenix.zebra.live.R;

public class OralVoiceView extends LinearLayout {
    private ImageView numberView = null;

    private static final int[] DRAWABLES = {
            R.drawable.conanlive_voice0,
            R.drawable.conanlive_voice1,
            R.drawable.conanlive_voice2,
            R.drawable.conanlive_voice3,
            R.drawable.conanlive_voice4
    };

    public OralVoiceView(Context context) {
        super(context);
        init();
    }

    public OralVoiceView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public OralVoiceView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        View view = LayoutInflater.from(getContext()).inflate(R.layout.conanlive_voice_view, this);
        setOrientation(LinearLayout.HORIZONTAL);

        numberView = view.findViewById(R.id.live_voice_content);
        setVolume(0);
    }

    public void setVolume(int volume) {
        // Only values 0 to 9 (twice the five drawables, minus one) are accepted. Anything outside
        // that range is ignored and the current image stays.
        if (volume < 0 || volume >= DRAWABLES.length * 2) {
            return;
        }
        // 1 和 2 是同一张图
        volume = volume == 1 ? volume : volume / 2;
        int resId = DRAWABLES[volume];
        numberView.setImageResource(resId);
    }
}
