package unnamed;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;

import com.zebra.curry.resources.LangUtils;

import java.util.List;
import java.util.Set;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Share UI helper backed by the static channel list in ShareChannels; availability and selection
 * flags are mutated in place on those shared objects.
 */
public final class ShareTargetRegistry implements ShareUiHelper {

    @NotNull
    public static final ShareTargetRegistry instance = new ShareTargetRegistry();

    @Override
    @Nullable
    public List<ShareChannel> getChannels() {
        return ShareChannels.channels;
    }

    @Override
    @Nullable
    public Set<Integer> getChannelIds() {
        return ShareChannels.imageChannelIds;
    }

    @Override
    @Nullable
    public ShareChannel findChannel(int i) {
        return ShareChannels.findChannel(i);
    }

    @Override
    public void refreshAvailability(@Nullable Set<Integer> set, @NotNull Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        // Ids 2 through 5 are always marked available; the rest start unavailable and are selected
        // only when their id is in the given set.
        for (ShareChannel channel : ShareChannels.channels) {
            if (channel.id == 2 || channel.id == 3 || channel.id == 4 || channel.id == 5) {
                channel.available = true;
            } else {
                channel.available = false;
            }
            if (set != null && set.contains(Integer.valueOf(channel.id))) {
                channel.selected = true;
            } else {
                channel.selected = false;
            }
        }
        Intent intent = new Intent("android.intent.action.SEND");
        intent.setType("image/*");
        // A channel becomes available when any installed activity that handles image SEND intents
        // belongs to one of its package names.
        for (ResolveInfo resolveInfo : context.getPackageManager().queryIntentActivities(intent, 0)) {
            for (ShareChannel channel2 : ShareChannels.channels) {
                for (String packageName : channel2.packageNames) {
                    if (packageName.equals(resolveInfo.activityInfo.packageName)) {
                        channel2.available = true;
                    }
                }
            }
        }
    }

    @Override
    public void onChannelSelected(@NotNull ShareChannel info, @Nullable ShareDialogBase.ShareCallback callback) {
        Intrinsics.checkNotNullParameter(info, "info");
        List<ShareChannel> list = ShareChannels.channels;
        // An unavailable channel shows a toast for 1500 ms; only ids 0, 1 and 2 reach the
        // callback, others do nothing.
        if (!info.available) {
            Logger3.showToast(LangUtils.formatString(R.string.zebrashare_no_client_installed, info.title), 1500);
        } else if (callback != null) {
            int i = info.id;
            if (i == 0) {
                callback.onFirstChannelSelected();
            } else if (i == 1) {
                callback.onSecondChannelSelected();
            } else if (i == 2) {
                callback.onThirdChannelSelected();
            }
        }
    }
}
