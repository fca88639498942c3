package unnamed;

import android.content.Intent;

import com.zebra.android.common.base.BaseFragment;

import org.jetbrains.annotations.NotNull;

/**
 * Starts pickers for a result through the given fragment, so the result comes back to that
 * fragment. The fragment twin of ActivityIntentStarter.
 */
public final class FragmentWebViewImageActionHelper extends ImagePickerHelper {
    @NotNull
    public final BaseFragment fragment;

    public FragmentWebViewImageActionHelper(@NotNull BaseFragment fragment) {
        super(fragment.requireActivity());
        this.fragment = fragment;
    }

    @Override
    public void launchForResult(@NotNull Intent intent, int requestCode) {
        this.fragment.startActivityForResult(intent, requestCode);
    }
}
