/*
 * Wraps a GeneralShareWebAppActivity as a Kotlin one-argument function. Each invoke casts its
 * argument to View, passes the activity and view to reloadPage, and returns Unit.
 */
package unnamed;

import android.view.View;

import com.vallenix.android.zebraenglish.web.GeneralShareWebAppActivity;

import kotlin.jvm.functions.Function1;

public final class ShareActionInvoker implements Function1 {

    public final GeneralShareWebAppActivity activity;

    public ShareActionInvoker(GeneralShareWebAppActivity generalShareWebAppActivity) {
        this.activity = generalShareWebAppActivity;
    }

    @Override
    public final Object invoke(Object obj) {
        GeneralShareWebAppActivity.reloadPage(this.activity, (View) obj);
        return kotlin.Unit.INSTANCE;
    }
}
