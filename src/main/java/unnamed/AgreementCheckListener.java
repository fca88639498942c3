/*
 * Serves two unrelated callbacks from one object, and each casts the host to a different type.
 * Agreement checkbox changes treat the host as an AuthCheckBoxController. Future resolution treats
 * it as a LiveDataObservable. An instance can only serve the callback that matches its host's
 * runtime type, because the other cast throws ClassCastException.
 */
package unnamed;

import androidx.camera.core.impl.LiveDataObservable;
import androidx.concurrent.futures.CallbackToFutureAdapter;

import com.cmic.gen.sdk.view.GenCheckedChangeListener;
import com.vallenix.android.zebraenglish.authlogin.activity.AuthLoginHelper;

import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;

public final class AgreementCheckListener implements CallbackToFutureAdapter.Resolver, GenCheckedChangeListener {
    public final Object host;

    public AgreementCheckListener(Object host) {
        this.host = host;
    }

    @Override // com.cmic.gen.sdk.view.GenCheckedChangeListener
    public final void onCheckedChanged(boolean checked) {
        AuthCheckBoxController authCheckBoxController = (AuthCheckBoxController) this.host;
        Intrinsics.checkNotNullParameter(authCheckBoxController, "this$0");
        // The flag is stored for both checking and unchecking, but only a check of true reaches
        // analytics.
        authCheckBoxController.checked = checked;
        if (checked) {
            // pageFrom 1 logs the guide-page event with the helper's current failType and returns.
            // Any other pageFrom logs the login-page event, which carries that value.
            if (authCheckBoxController.pageFrom == 1) {
                Analytics.trackEvent("/click/LoginGuidePage/agreement", new Pair("phonestatus", 1), new Pair("pagefrom", 1), new Pair("failtype", AuthLoginHelper.failType));
                return;
            }
            Analytics.trackEventWithId("/click/LoginPage/agreement", 17450L, new Pair("phonestatus", 1), new Pair("pagefrom", Integer.valueOf(authCheckBoxController.pageFrom)));
        }
    }

    @Override // androidx.concurrent.futures.CallbackToFutureAdapter.Resolver
    public final Object attachCompleter(CallbackToFutureAdapter.Completer completer) {
        // Completion of the future is handed to the observable's static helper together with the
        // completer.
        return LiveDataObservable.d((LiveDataObservable) this.host, completer);
    }
}
