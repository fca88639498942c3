package unnamed;

import android.content.Intent;

import com.zebra.android.common.base.BaseFragment;

import org.jetbrains.annotations.NotNull;

/**
 * Starts an activity for a result through the given fragment and hands the result to the listener
 * of that launch. The fragment twin of ActivityLauncher.
 */
public final class FragmentPayTMHelper extends BaseActivityResultHandler {
    @NotNull
    public final BaseFragment fragment;

    public FragmentPayTMHelper(@NotNull BaseFragment fragment) {
        super(fragment.requireContext());
        this.fragment = fragment;
    }

    @Override
    public void launch(int requestCode, @NotNull Intent intent, @NotNull NativeTmActivityResultListenerHolder.ResultListener listener) {
        // The listener is stored before the activity starts, so it is in place when the result
        // comes back.
        this.activityResultListener = listener;
        this.fragment.startActivityForResult(intent, requestCode);
    }
}
