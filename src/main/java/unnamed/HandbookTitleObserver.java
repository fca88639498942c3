/*
 * Observes string updates for a handbook detail fragment and copies each new value into the
 * fragment's audio TextView. The view is looked up on each use, so when it is missing the update
 * is skipped.
 */
package unnamed;

import android.widget.TextView;

import androidx.lifecycle.Observer;

import com.vallenix.android.bizencyclopedia.handbook.ui.PediaHandbookDetailFragment;
import kotlin.jvm.internal.Intrinsics;

public final class HandbookTitleObserver implements Observer {
    public final PediaHandbookDetailFragment fragment;

    public HandbookTitleObserver(PediaHandbookDetailFragment pediaHandbookDetailFragment) {
        this.fragment = pediaHandbookDetailFragment;
    }

    @Override
    public final void onChanged(Object obj) {
        PediaHandbookDetailFragment pediaHandbookDetailFragment = this.fragment;
        // The cast requires the observed value to be a String, and a null value would fail at the
        // equals call below.
        String str = (String) obj;
        Intrinsics.checkNotNullParameter(pediaHandbookDetailFragment, "this$0");
        TextView tvAudio = pediaHandbookDetailFragment.getTvAudio();
        // Only update the text when it actually differs from what is shown.
        if (!str.equals(tvAudio != null ? tvAudio.getText() : null)) {
            // The view is fetched again rather than reusing tvAudio, and either lookup may return
            // null when the fragment has no view.
            TextView tvAudio2 = pediaHandbookDetailFragment.getTvAudio();
            if (tvAudio2 != null) {
                tvAudio2.setText(str);
            }
        }
    }
}
