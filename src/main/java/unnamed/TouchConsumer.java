/*
 * Touch listener that reports every event as handled, so the attached view's own onTouchEvent is
 * not called for those touches.
 */
package unnamed;

import android.view.MotionEvent;
import android.view.View;

import com.zensazo.android.common.comment.ui.CommentBottomPanel;

public class TouchConsumer implements View.OnTouchListener{

    public TouchConsumer(CommentBottomPanel panel) {}

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        //Consume every touch event
        return true;
    }
}
