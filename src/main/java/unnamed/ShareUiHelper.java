package unnamed;

import android.content.Context;

import java.util.Set;

/**
 * The share channels helper handed out by ShareService.getShareUiHelper().
 */
public interface ShareUiHelper {
    /** The ids of the channels a share sheet starts with selected. */
    Set<Integer> createConfig();

    /** Marks each channel available (an installed app takes it) and selected (its id is in the config). */
    void init(Set<Integer> config, Context context);

    ShareItem getShareItem(int type);

    /** Every share channel. */
    java.util.List<ShareItem> getChannels();

    /** Tells the listener which channel was picked; a channel no installed app takes only shows a toast. */
    void handleClick(ShareItem item, ShareDialogBase.CancelListener listener);

    /** One share channel: its type id, name, the apps that take it, and how the share sheet shows it. */
    class ShareItem {
        public final int type;
        public final String name;
        public final String[] packageNames;
        public String label;
        public final String appName;
        public final int iconRes;
        public final int smallIconRes;
        public final boolean enabled;
        public boolean available;
        public boolean selected;

        public ShareItem(int type, String name, String[] packageNames, String label, String appName, int iconRes, int smallIconRes, boolean enabled) {
            this.type = type;
            this.name = name;
            this.packageNames = packageNames;
            this.label = label;
            this.appName = appName;
            this.iconRes = iconRes;
            this.smallIconRes = smallIconRes;
            this.enabled = enabled;
        }

        public String getLabel() {
            return label;
        }

        public void setLabel(String label) {
            this.label = label;
        }

        public int getIconRes() {
            return iconRes;
        }
    }
}
