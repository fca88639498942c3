/*
 * Adapter that stores one target object and serves two unrelated interfaces, each method casting
 * the target to the type it needs. An instance therefore only works for the interface that matches
 * the object it was built with. As a login listener it either approves at once or parks the
 * callback and opens the protocol screen.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import androidx.camera.camera2.interop.Camera2CameraControl;
import androidx.concurrent.futures.CallbackToFutureAdapter;

import com.cmic.gen.sdk.view.AuthLoginCallBack;
import com.cmic.gen.sdk.view.GenAuthLoginListener;
import com.vallenix.android.zebraenglish.authlogin.activity.AuthLoginProtocolActivity;
import kotlin.jvm.internal.Intrinsics;

import org.greenrobot.eventbus.EventBus;

public final class AuthLoginLauncher implements CallbackToFutureAdapter.Resolver, GenAuthLoginListener {
    public final Object target;

    public AuthLoginLauncher(Object obj) {
        this.target = obj;
    }

    @Override
    public void onAuthLoginListener(Context context, AuthLoginCallBack authLoginCallBack) {
        AuthCheckBoxController authCheckBoxController = (AuthCheckBoxController) this.target;
        Intrinsics.checkNotNullParameter(authCheckBoxController, "this$0");
        if (authCheckBoxController.agreed) {
            authLoginCallBack.onAuthLoginCallBack(true);
            return;
        }
        // Keep the callback until the protocol screen reports its result over EventBus.
        authCheckBoxController.loginCallback = authLoginCallBack;
        // The check stops the controller from being registered twice, which EventBus rejects, when
        // the screen is opened again before a result arrives.
        if (!EventBus.getDefault().isRegistered(authCheckBoxController)) {
            EventBus.getDefault().register(authCheckBoxController);
        }
        Intent intent = new Intent(context, AuthLoginProtocolActivity.class);
        intent.putExtra("operatorType", authCheckBoxController.operatorType);
        intent.putExtra("channelId", authCheckBoxController.channelId);
        // The context is cast to Activity right after this call, so it must be one. The zero
        // animation IDs make the screen appear without a transition.
        context.startActivity(intent);
        ((Activity) context).overridePendingTransition(0, 0);
    }

    @Override
    public Object attachCompleter(CallbackToFutureAdapter.Completer completer) {
        return Camera2CameraControl.f((Camera2CameraControl) this.target, completer);
    }
}
