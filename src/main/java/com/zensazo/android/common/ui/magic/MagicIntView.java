/*
 * Shows an integer in a TextView and, when released, counts up to a pending value in timed steps
 * driven by a Handler. Callers set pendingValue, and release() consumes it: it cancels any running
 * count, then either shows the value at once (-1 as "?", zero or negative as-is) or starts posting
 * step messages. Each message shows its number, adds stepIncrement, clamps to currentValue and
 * reposts after stepDelayMs. The view reports itself visible to its controller only while a value
 * is pending.
 */
package com.zensazo.android.common.ui.magic;

import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import unnamed.ViewController;

public class MagicIntView extends TextView implements ViewController {
    public static final int DEFAULT_VALUE = 0;
    public CountHandler handler;
    public Integer currentValue;
    public Integer pendingValue;

    public int stepIncrement;
    public int stepDelayMs;

    public MagicIntView(Context context) {
        super(context);
        initView();
    }

    public MagicIntView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public MagicIntView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initView();
    }

    public final void initView() {
        handler = new CountHandler();
        setText(String.valueOf(DEFAULT_VALUE));
    }

    /*
       pendingValue != null   : isVisible
       pendingValue == null   : !isVisible
    */
    @Override
    public void release() {
        if (pendingValue == null || pendingValue == currentValue) {
            return;
        }
        
        int value = pendingValue;
        // -1 is shown as a question mark and stops any count already in progress.
        if (value == -1) {
            handler.removeMessages(CountHandler.MSG_COUNT_SHOW_VALUE);
            setText("?");
            setNumber(-1);
        } else if (currentValue == null || value != currentValue) {
            // A count still running toward an older value is cancelled so that two sequences
            // cannot interleave on the text.
            handler.removeMessages(CountHandler.MSG_COUNT_SHOW_VALUE);
            if (value <= 0) {
                setText(String.valueOf(value));
            } else {
                int totalSteps = value - DEFAULT_VALUE;
                
                // Spread the count over about 800 ms, with at least 25 ms per step.
                int stepDelayMs = Math.round(800.0f / totalSteps);
                stepDelayMs = stepDelayMs < 25 ? 25 : stepDelayMs;
                // Example: value 10 gives a delay of round(800/10)=80 and an increment of
                // round(80*10/800)=1, so ten steps of 1 every 80 ms. Value 100 gives a delay of 8,
                // raised to 25, and an increment of round(25*100/800)=round(3.125)=3.
                int stepIncrement = Math.round(stepDelayMs * (float) totalSteps / 800.0f);
                stepIncrement = stepIncrement < 1 ? 1 : stepIncrement; // at least increase 1.
                
                // These are stored on the view because the handler reads them at every later step.
                this.stepDelayMs = stepDelayMs;
                this.stepIncrement = stepIncrement;
                // The first message carries DEFAULT_VALUE, so the display restarts from 0 after
                // one delay.
                handler.sendMessageDelayed(handler.obtainMessage(
                        CountHandler.MSG_COUNT_SHOW_VALUE, DEFAULT_VALUE), this.stepDelayMs);
            }
            // currentValue is set before any step runs, because the handler uses it as the target
            // to stop at.
            setNumber(value);
        }
        // Clearing pendingValue marks the value as consumed, so isVisible now reports false.
        pendingValue = null;
    }

    @Override
    public boolean isVisible() {
        return pendingValue != null;
    }

    @Override
    public int getIndex() {
        return 0;
    }

    @Override
    public View getView() {
        return this;
    }

    private void setNumber(int num) {
        // fired in release() when real setText().
        currentValue = num;
    }


    public class CountHandler extends Handler {
        private static final int MSG_COUNT_SHOW_VALUE = 0;

        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
            case MSG_COUNT_SHOW_VALUE:
                int nextValue = (int) msg.obj;
                setText(String.valueOf(nextValue));
                // The last step is clamped, so the final text equals currentValue exactly and the
                // next message then ends the sequence.
                if (nextValue < currentValue) {
                    nextValue += stepIncrement;
                    if (nextValue > currentValue) {
                        nextValue = currentValue;
                    }
                    sendMessageDelayed(
                            obtainMessage(MSG_COUNT_SHOW_VALUE, nextValue),
                            stepDelayMs);
                } else {
                    removeMessages(MSG_COUNT_SHOW_VALUE);
                }
                break;
            default:
                super.handleMessage(msg);
            }
        }
    }
}
