/*
 * Feature state source that can also supply an eye-protect presenter, which may be null.
 */
package unnamed;

import com.vallenix.android.zebraenglish.presenter.eyeprotect.IEyeProtectPresenter;

import org.jetbrains.annotations.Nullable;

public interface EyeProtectHost extends FeatureStateSource {
    @Nullable
    IEyeProtectPresenter getEyeProtectPresenter();
}
