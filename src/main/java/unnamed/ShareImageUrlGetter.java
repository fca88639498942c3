/*
 * A stateless function object that maps a ShareInfo to its image URL. Its argument must be a
 * ShareInfo, or the cast fails.
 */
package unnamed;

import com.vallenix.android.zebraenglish.share.data.ShareInfo;

import kotlin.jvm.functions.Function1;

public final class ShareImageUrlGetter implements Function1 {
    public static final ShareImageUrlGetter INSTANCE = new ShareImageUrlGetter();
    @Override
    public final Object invoke(Object shareInfo) {
        return ((ShareInfo)(shareInfo)).getImageUrl();
    }
}
