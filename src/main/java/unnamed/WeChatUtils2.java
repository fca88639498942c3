/*
 * Declares operations around the IWXAPI open SDK. They build an API handle for a context and app
 * id, and check registration, installation and timeline support. Others share web pages, mini
 * programs, media and bitmaps, or save a bitmap. Only createApi promises a non-null result, and
 * only the two bitmap methods require a non-null image; every other reference argument is marked
 * nullable.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;

import com.tencent.mm.opensdk.openapi.IWXAPI;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface WeChatUtils2 {

    @NotNull
    IWXAPI createApi(@Nullable Context context, @Nullable String appId);

    boolean isApiRegistered(@Nullable Context context);

    boolean isWeChatInstalled(@Nullable Context context);

    boolean isSupportTimeline(@Nullable Context context);

    void shareWebPage(@Nullable String url, @Nullable Bitmap thumb, @Nullable String title,
                      @Nullable String desc);

    void shareWebPageWithFlag(
            @Nullable String url,
            @Nullable Bitmap thumb,
            @Nullable String title,
            @Nullable String desc
    );

    /**
     * Returns a boolean, unlike the two web page shares, which return nothing.
     */
    boolean shareMiniProgram(
            @Nullable String userName,
            @Nullable Bitmap thumb,
            @Nullable String title,
            @Nullable String desc
    );

    boolean shareMedia(@Nullable String path, int width, @Nullable String userName,
                       @Nullable String title, @Nullable String desc, @Nullable String ext,
                       @Nullable Bitmap thumb);

    void shareImageBitmap(@NotNull Bitmap image, @Nullable String title);

    void saveImageBitmap(@NotNull Bitmap image, @Nullable String desc);
}
