/*
 * Click handler that flips a HighlightView's highlighting state, then reports the new state to the
 * view's progress click listener if one is set.
 */
package unnamed;

import android.view.View;

import com.skydoves.progressview.HighlightView;
import com.skydoves.progressview.OnProgressClickListener;

public final /* synthetic */ class HighlightClickListener implements View.OnClickListener {
    public final /* synthetic */ HighlightView highlightView;

    public /* synthetic */ HighlightClickListener(HighlightView highlightView) {
        this.highlightView = highlightView;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        HighlightView highlightView = this.highlightView;
        // The toggle happens before notifying, so the listener gets the value after the click: a
        // view at false reports true.
        highlightView.setHighlighting(!highlightView.getHighlighting());
        OnProgressClickListener onProgressClickListener = this.highlightView.getOnProgressClickListener();
        if (onProgressClickListener != null) {
            onProgressClickListener.onClickProgress(this.highlightView.getHighlighting());
        }
    }
}
