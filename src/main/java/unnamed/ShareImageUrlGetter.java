package unnamed;

import com.vallenix.android.zebraenglish.share.data.ShareInfo;
import com.vallenix.android.zebraenglish.web.GeneralShareWebAppActivity;

import kotlin.jvm.functions.Function1;

public final class ShareImageUrlGetter implements Function1 {
    public static final ShareImageUrlGetter INSTANCE = new ShareImageUrlGetter();
    @Override
    public final Object invoke(Object shareInfo) {
        // The read state code is never used; the result depends only on the share info.
        int stateCode = GeneralShareWebAppActivity.stateCode;
        // The argument must be a ShareInfo, or the cast throws.
        return ((ShareInfo)(shareInfo)).getImageUrl();
    }
}
