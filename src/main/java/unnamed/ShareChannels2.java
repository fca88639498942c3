/*
 * Holds a fixed, ordered list of four share channel names; the INSTANCE field is set to null.
 */
package unnamed;

import java.util.List;

import org.jetbrains.annotations.NotNull;

public final class ShareChannels2
{
    @NotNull
    public static final ShareChannels2 INSTANCE;
    @NotNull
    public static final List<String> shareChannels;
    
    static {
        INSTANCE = null;
        shareChannels = CollectionUtils3.listOf(new String[] { "WeChat", "WeChatTimeline", "Download", "" });
    }
}
