/*
 * Share-channel registry over the static list in ShareChannels, reached through one shared
 * instance. init marks each channel available and selected by fixed rules, then also marks as
 * available any channel whose package names match an app that can receive an image SEND intent.
 * handleClick reads those flags: it shows a toast for an unavailable channel, or sends types 0, 1
 * and 2 to the matching listener callback.
 */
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

public final class ShareTargetRegistry implements ShareUiHelper {

    @NotNull
    public static final ShareTargetRegistry instance = new ShareTargetRegistry();

    @Nullable
    public List<ShareItem> getChannels() {
        return ShareChannels.channels;
    }

    @Override
    @Nullable
    public Set<Integer> createConfig() {
        return ShareChannels.imageChannelIds;
    }

    @Override
    @Nullable
    public ShareItem getShareItem(int i) {
        return ShareChannels.findChannel(i);
    }

    @Override
    public void init(@Nullable Set<Integer> set, @NotNull Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        for (ShareItem channel : ShareChannels.channels) {
            // Types 2 to 5 count as available with no app installed; every other type starts
            // unavailable and depends on the package scan below.
            if (channel.type == 2 || channel.type == 3 || channel.type == 4 || channel.type == 5) {
                channel.available = true;
            } else {
                channel.available = false;
            }
            // A null set clears every selection.
            if (set != null && set.contains(Integer.valueOf(channel.type))) {
                channel.selected = true;
            } else {
                channel.selected = false;
            }
        }
        Intent intent = new Intent("android.intent.action.SEND");
        intent.setType("image/*");
        // The scan can only turn availability on, never off, so the fixed types stay available
        // whatever is installed.
        for (ResolveInfo resolveInfo : context.getPackageManager().queryIntentActivities(intent, 0)) {
            for (ShareItem channel2 : ShareChannels.channels) {
                for (String packageName : channel2.packageNames) {
                    if (packageName.equals(resolveInfo.activityInfo.packageName)) {
                        channel2.available = true;
                    }
                }
            }
        }
    }

    @Override
    public void handleClick(@NotNull ShareItem info, @Nullable ShareDialogBase.CancelListener callback) {
        Intrinsics.checkNotNullParameter(info, "info");
        List<ShareItem> list = ShareChannels.channels;
        if (!info.available) {
            // Shows for 1500 ms, naming the channel's app.
            Logger3.showToastWithDuration(LangUtils.formatString(R.string.zebrashare_no_client_installed, info.appName), 1500);
        } else if (callback != null) {
            int i = info.type;
            // The callback is cast to ShareListener, so a CancelListener that is not one throws
            // ClassCastException for types 0 to 2; any other type does nothing here, even when
            // available.
            if (i == 0) {
                ((ShareDialogBase.ShareListener) callback).onWeChat();
            } else if (i == 1) {
                ((ShareDialogBase.ShareListener) callback).onWeChatTimeline();
            } else if (i == 2) {
                ((ShareDialogBase.ShareListener) callback).onDownload();
            }
        }
    }
}
