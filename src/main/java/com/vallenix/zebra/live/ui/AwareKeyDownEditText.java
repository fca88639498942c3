/*
 * An EditText that posts an AwareKeyDownEvent on the default EventBus when the back key is
 * released before the input method handles it, so any subscriber learns of back presses while this
 * field has focus.
 */
package com.vallenix.zebra.live.ui;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.widget.EditText;

import org.greenrobot.eventbus.EventBus;

@SuppressLint("AppCompatCustomView")
public class AwareKeyDownEditText extends EditText {
    public AwareKeyDownEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public AwareKeyDownEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onKeyPreIme(int keyCode, KeyEvent event) {
        // Only ACTION_UP posts, so one press gives one event, not one each for down and up.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_UP) {
            EventBus.getDefault().post(new AwareKeyDownEvent());
        }
        // The key is not consumed here; the superclass result still decides whether the input
        // method receives it.
        return super.onKeyPreIme(keyCode, event);
    }

    public static class AwareKeyDownEvent {
    }
}
