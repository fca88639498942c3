/*
 * Touch listener that consumes every touch while the linked text input view is in cover mode and
 * lets touches through otherwise; inCoverMode is read anew on each event.
 */
package unnamed;

import android.view.MotionEvent;
import android.view.View;

import com.zensazo.android.common.comment.ui.TextInputAndSendView;

public class TextInputTouchListener implements View.OnTouchListener {
    public final TextInputAndSendView textInputView;

    public TextInputTouchListener(TextInputAndSendView textInputAndSendView) {
        textInputView = textInputAndSendView;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // 遮罩模式下消费触摸事件
        return textInputView.inCoverMode;
    }
}
