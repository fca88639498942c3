package unnamed;

import com.vallenix.android.zebraenglish.web.GeneralShareWebAppActivity;

/**
 * The title bar holder of a general share web page: the bridge reaches the page's title bar
 * through its activity.
 */
public final class TitleBarActivityHolder implements TitleBarHolder {
    public final GeneralShareWebAppActivity activity;

    public TitleBarActivityHolder(GeneralShareWebAppActivity activity) {
        this.activity = activity;
    }
}
