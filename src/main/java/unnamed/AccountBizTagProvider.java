/*
 * Supplies one shared provider, INSTANCE, whose getBizTag always returns the Account business tag.
 */
package unnamed;

import com.zebra.lib.log.tags.BizTag;

import org.jetbrains.annotations.NotNull;

public final class AccountBizTagProvider implements BizTagProvider {

    @NotNull
    public static final AccountBizTagProvider INSTANCE = new AccountBizTagProvider();

    @Override
    public PlaybackListener2 getBizTag() {
        return BizTag.Account;
    }
}
