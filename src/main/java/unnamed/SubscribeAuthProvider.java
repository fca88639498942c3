package unnamed;

import android.content.Context;

import com.vallenix.android.zebraenglish.web.subscribemsg.SubscribeMsgParams;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface SubscribeAuthProvider {
    /**
     * Every argument is nullable; the callback exposes only onFailure, which carries a message
     * string.
     */
    void subscribe(@Nullable Context context, @Nullable SubscribeMsgParams subscribeMsgParams, @Nullable SubscribeCallback subscribeCallback);

    public interface SubscribeCallback {
        void onFailure(@NotNull String str);
    }
}
