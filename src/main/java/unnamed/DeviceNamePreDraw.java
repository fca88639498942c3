package unnamed;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import kotlin.jvm.functions.Function0;

/**
 * Sets a device name once its row is laid out: the name is cut with "…" to the width the row
 * leaves for it (maxWidth, read when the row is about to draw).
 */
public final class DeviceNamePreDraw implements Runnable {
    public final View view;
    public final TextView textView;
    public final String name;
    public final Function0<Integer> maxWidth;

    public DeviceNamePreDraw(View view, TextView textView, String name, Function0<Integer> maxWidth) {
        this.view = view;
        this.textView = textView;
        this.name = name;
        this.maxWidth = maxWidth;
    }

    @Override
    public void run() {
        int width = maxWidth.invoke();
        // Before layout the width is 0 or less: the whole name is shown.
        if (width <= 0) {
            textView.setText(name);
            return;
        }
        textView.setText(TextUtils.ellipsize(name, textView.getPaint(), width, TextUtils.TruncateAt.END));
    }
}
