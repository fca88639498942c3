package com.zensazo.android.common.ui.text;

import static org.junit.Assert.assertEquals;

import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * A single-line text too wide for its view is cut to what fits and ends in three dots.
 */
@RunWith(RobolectricTestRunner.class)
public class SingleLineTextViewTest {

    @Test
    public void textSetAsCharSequenceIsShortenedToTheWidth() {
        SingleLineTextView view = new SingleLineTextView(RuntimeEnvironment.getApplication());
        view.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        view.setTextSize(TypedValue.COMPLEX_UNIT_PX, 3f);
        // as a layout file or a resource id sets it: not through the String overload
        view.setText((CharSequence) "abcdefghijklmnopqrstuvwxyz abcdefghijklmnopqrstuvwxyz");

        view.measure(View.MeasureSpec.makeMeasureSpec(30, View.MeasureSpec.AT_MOST),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));

        // 30 px hold 10 characters of 3 px: 9 of them and the dots
        assertEquals("abcdefghi...", view.getText().toString());
    }
}
