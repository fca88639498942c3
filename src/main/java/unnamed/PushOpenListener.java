package unnamed;

import android.content.Context;
import android.content.Intent;

import com.vallenix.android.zebraenglish.service.PushMessageReceiverService;

import org.jetbrains.annotations.NotNull;
import org.json.JSONArray;
import org.json.JSONObject;

/**
 * The app's handling of a tapped push notification: the message's "urls" (the pages to try, in
 * order) go to PushMessageReceiverService, which opens the first one the router takes, or the
 * default push page when none (or no list) is given. A tap while no screen of the app is alive
 * marks the start as a start from push.
 */
public final class PushOpenListener implements PushListener {
    @Override
    public void onMessageClicked(@NotNull Context context, @NotNull PushPayload payload) {
        JSONArray urls;
        try {
            JSONArray given = new JSONObject(payload.content).optJSONArray("urls");
            urls = given != null ? given : new JSONArray();
        } catch (Exception e) {
            urls = new JSONArray();
        }
        if (ActivityTracker2.aliveCount == 0) {
            FeatureFlags2.coldBootFromPush = true;
        }
        Intent intent = new Intent(context, PushMessageReceiverService.class);
        intent.putExtra("type", 1);
        intent.putExtra("urls", urls.toString());
        context.startService(intent);
    }
}
