package unnamed;

import com.vallenix.android.zebraenglish.data.FBShareInfo;
import com.vallenix.android.zebraenglish.share.fb.IFacebookShare;
import com.zebra.android.common.base.YtkActivity;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * The overseas part of the share config: Facebook and Kakao sharing.
 */
public interface OverseaShareConfig {
    @Nullable
    IFacebookShare getFacebookShare(@NotNull YtkActivity context, @NotNull FBShareInfo shareInfo);

    @Nullable
    PageEventTracker getKakaoShare();
}
