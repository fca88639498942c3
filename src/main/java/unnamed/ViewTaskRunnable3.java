package unnamed;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;

import androidx.compose.ui.platform.AndroidComposeView;
import androidx.core.content.ContextCompat;

import com.vallenix.android.zebraenglish.ui.navibar.TitleBar;

public final class ViewTaskRunnable3 implements Runnable {
    public final int kind;
    public final Object target;

    public ViewTaskRunnable3(ViewGroup group, int kind) {
        this.kind = kind;
        this.target = group;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            default: {
                TitleBar titleBar = (TitleBar) this.target;
                int drawableId = TitleBar.themeBackDrawableId;
                if (titleBar.getContext() == null) {
                    return;
                }
                View view = titleBar.leftView;
                if (view != null && titleBar.leftDrawableId == drawableId && view instanceof CheckedTextView) {
                    view.setBackground(null);
                    Drawable drawable = ContextCompat.getDrawable(titleBar.getContext(), drawableId);
                    drawable.setBounds(0, 0, ZebraScreenUtils.dpToPx(24.0f), ZebraScreenUtils.dpToPx(24.0f));
                    titleBar.leftView.setPadding(ZebraScreenUtils.dpToPx(16.0f), 0, 0, 0);
                    ((CheckedTextView) titleBar.leftView).setCompoundDrawables(drawable, null, null, null);
                    titleBar.leftView.setOnTouchListener(TitleButtonTouchListener.INSTANCE);
                    return;
                }
                return;
            }
            case 0: 
                AndroidComposeView.b((AndroidComposeView)((ViewGroup)this.target));
                return;
        }
    }
}
