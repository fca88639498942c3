/*
 * Shows one of five microphone level drawables for a volume from 0 to 9, starting at the lowest
 * level.
 */
package com.vallenix.zebra.live.ui;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

import com.vallenix.zebra.live.base.R;

@SuppressLint("AppCompatCustomView")
public class VoiceView extends ImageView {
    private static final int[] DRAWABLES = new int[] {
            R.drawable.conanlive_mic_voice0,
            R.drawable.conanlive_mic_voice1,
            R.drawable.conanlive_mic_voice2,
            R.drawable.conanlive_mic_voice3,
            R.drawable.conanlive_mic_voice4
    };

    public VoiceView(Context context) {
        super(context);
        init();
    }

    public VoiceView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public VoiceView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        setVolume(0);
    }

    public void setVolume(int vol) {
        // Values outside 0 to 9 are ignored and the current image stays.
        if (vol < 0 || vol >= 10) {
            return;
        }
        // Volumes map in pairs to levels, except that 1 goes straight to level 1: 0 gives 0, 1 to
        // 3 give 1, 4 and 5 give 2, and 8 and 9 give 4.
        int index = vol != 1 ? vol / 2 : vol;
        this.setImageResource(DRAWABLES[index]);
    }
}
