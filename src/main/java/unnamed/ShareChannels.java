/*
 * Builds the fixed list of share channels once, in a static block, and offers a lookup by id. Each
 * channel carries an id, a key, package names, a label, an app name and large and small icons.
 * Label texts are read from string resources when the class loads.
 */
package unnamed;

import com.zebra.curry.resources.LangUtils;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class ShareChannels {
    public static final Set<Integer> imageChannelIds;
    public static List<ShareUiHelper.ShareItem> channels = new ArrayList();

    /**
     * Linear scan that returns the first channel whose type equals the id, or null when none
     * matches. Ids 0 to 5 are defined.
     */
    public static ShareUiHelper.ShareItem findChannel(int i) {
        for (ShareUiHelper.ShareItem channel : channels) {
            if (channel.type == i) {
                return channel;
            }
        }
        return null;
    }

    static {
        // The first two channels share this app name and the same package name. The other four
        // pass an empty name, no package and a small icon of 0.
        String formatString = LangUtils.formatString(R.string.zebrashare_wechat_app_name);
        channels.add(new ShareUiHelper.ShareItem(0, "WeChat", new String[]{"com.tencent.mm"}, LangUtils.formatString(R.string.zebra_common_wechat_friends), formatString, R.drawable.ytkshare_icon_weixin, R.drawable.ytkshare_icon_weixin_small, true));
        channels.add(new ShareUiHelper.ShareItem(1, "WeChatTimeline", new String[]{"com.tencent.mm"}, LangUtils.formatString(R.string.zebrashare_wechat_friend_circle), formatString, R.drawable.ytkshare_icon_weixin_timeline, R.drawable.ytkshare_icon_weixin_timeline_small, true));
        channels.add(new ShareUiHelper.ShareItem(2, "SaveImage", new String[0], LangUtils.formatString(R.string.zebrashare_save_img), "", R.drawable.zebra_video_save_icon, 0, true));
        channels.add(new ShareUiHelper.ShareItem(3, "DeleteImage", new String[0], LangUtils.formatString(R.string.zebra_common_delete), "", R.drawable.zebra_video_delete_icon, 0, true));
        channels.add(new ShareUiHelper.ShareItem(4, "uninterestedImage", new String[0], LangUtils.formatString(R.string.zebrashare_not_interested), "", R.drawable.zebra_video_uninterest_icon, 0, true));
        channels.add(new ShareUiHelper.ShareItem(5, "contentFeedbackImage", new String[0], LangUtils.formatString(R.string.zebrashare_content_feedback), "", R.drawable.zebra_video_content_feedback_icon, 0, true));
        // imageChannelIds holds only ids 0 and 1, the two entries that have a package name.
        HashSet hashSet = new HashSet();
        imageChannelIds = hashSet;
        hashSet.add(0);
        hashSet.add(1);
    }
}
