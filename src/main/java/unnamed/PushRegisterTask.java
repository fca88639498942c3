package unnamed;

import android.content.Context;

import com.vallenix.android.network.data.ApiCall;
import com.vallenix.android.zebraenglish.push.api.PushApi;
import com.zebra.service.account.AccountServiceApi;

import java.util.concurrent.ScheduledFuture;

import org.jetbrains.annotations.NotNull;

/**
 * One run of the periodic token registration (PushServiceImpl.registerToken): once the chosen push
 * target has handed over a token, it is sent to the push API with the current user and the
 * target's channel, and the periodic run ends; with no token yet nothing is sent and the next run
 * tries again. A token already sent for this user is sent again only when forced.
 */
public final class PushRegisterTask {
    public final boolean force;

    public PushRegisterTask(boolean force) {
        this.force = force;
    }

    public void run(@NotNull Context context) {
        String token = PushSdkManager.token;
        Integer channel = PushSdkManager.tokenCode;
        PushApi.PushInterface pushInterface = PushApi.pushInterface;
        if (token == null || channel == null || pushInterface == null) {
            return;
        }
        int userId = AccountServiceApi.INSTANCE.getUserLogic().getUserId();
        String sent = token + '/' + userId + '/' + channel;
        android.content.SharedPreferences prefs = context.getSharedPreferences("push_register", 0);
        if (force || !sent.equals(prefs.getString("sent", null))) {
            final boolean[] sentOk = {false};
            new ApiCall<>(pushInterface.postRegisterToken(token, userId, 529, "android",
                    AppVersionUtil.getVersionName(context.getPackageName()), channel))
                    .execute(null, new ProfileCallback<Void>() {
                        @Override
                        public void onSuccess(Void data) {
                            sentOk[0] = true;
                        }
                    });
            if (!sentOk[0]) {
                return;
            }
            prefs.edit().putString("sent", sent).apply();
        }
        ScheduledFuture<?> future = PushSdkManager.timeoutTask;
        if (future != null) {
            future.cancel(false);
        }
    }
}
