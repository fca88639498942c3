package unnamed;

import androidx.fragment.app.Fragment;

import com.vallenix.android.zebraenglish.web.utils.BaseWebViewImageChooser;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * What a web app fragment asks of the app: remote switches, the image chooser of its web view, and
 * whether a url is the page already open.
 */
public interface BaseWebAppFragmentAbility {
    boolean isSwitchOn(@NotNull String key, boolean defaultValue);

    @NotNull
    BaseWebViewImageChooser createFragmentWebViewImageChooser(@NotNull Fragment fragment);

    boolean isSameUrl(@Nullable String url);
}
