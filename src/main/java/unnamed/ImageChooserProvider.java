package unnamed;

import androidx.fragment.app.Fragment;

import com.vallenix.android.zebraenglish.web.utils.BaseWebViewImageChooser;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Web page helpers: the image chooser of a fragment's web view, and whether a url is the page
 * already open.
 */
public interface ImageChooserProvider {
    @NotNull
    BaseWebViewImageChooser createFragmentWebViewImageChooser(@NotNull Fragment fragment);

    boolean isSameUrl(@Nullable String url);
}
