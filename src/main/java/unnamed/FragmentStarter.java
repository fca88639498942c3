/*
 * ImagePickerHelper bound to a fragment. Its context comes from requireContext, so the fragment
 * must be attached, and activity results return to that fragment.
 */
package unnamed;

import android.content.Intent;

import com.zebra.android.common.base.BaseFragment;

import org.jetbrains.annotations.NotNull;

public final class FragmentStarter extends ImagePickerHelper {
    @NotNull
    public final BaseFragment fragment;

    public FragmentStarter(@NotNull BaseFragment baseFragment) {
        super(baseFragment.requireContext());
        this.fragment = baseFragment;
    }

    public void launchForResult(@NotNull Intent intent, int i) {
        this.fragment.startActivityForResult(intent, i);
    }
}
