/*
 * Static helpers for joining byte arrays, hashing strings to MD5 hex, and tinting a drawable
 * resource into an ImageView.
 */
package unnamed;

import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import androidx.core.content.ContextCompat;
import androidx.core.graphics.drawable.DrawableCompat;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * 小工具
 */
public final class MiscUtils2 {

    public static long cacheTimestamp = 0;

    public static String cacheToken;

    @Nullable
    public final static byte[] concat(@NotNull byte[] a1, @NotNull byte[] a2) {
        // The result holds a1's bytes followed by a2's; for lengths 3 and 2 it has 5 elements, and
        // a2 starts at index 3.
        byte[] result = new byte[a1.length + a2.length];
        System.arraycopy(a1, 0, result, 0, a1.length);
        System.arraycopy(a2, 0, result, a1.length, a2.length);
        return result;
    }

    public final static String md5Hex(String input) {
        try {
            //md5计算
            final MessageDigest instance = MessageDigest.getInstance("MD5");
            //计算获得128位（16字节）的数组
            final byte[] bytes = instance.digest(input.getBytes(StandardCharsets.UTF_8));


            // The capacity is only a starting size; the 16-byte digest always produces 32 hex
            // characters whatever the input length.
            final StringBuilder ret = new StringBuilder(input.length() * 2);
            for (final byte item : bytes) {
                //数组在内存中以二进制补码存在，为避免负数影响，这里转为正数
                final int temp = item & 0xFF;
                //小于16的十六进制数转换为2位，用0补齐
                final String hex = Integer.toString(temp, 16);
                // Example: byte 0x0A gives "a", which is padded to "0a"; byte -1 masks to 255 and
                // gives "ff".
                if (temp < 0x10) {
                    ret.append("0");
                }
                ret.append(hex);
            }

            return ret.toString();
        } catch (final Exception e) {
            Logger4.tag("PayLogger").e("%s", e.getMessage());
        }

        // Reached only after a failure is logged, so callers get an empty string instead of an
        // exception.
        return "";
    }


    /**
     * 给图片着色并设置到 imageView，defaultMask 含 4 时 alpha 取 1
     */
    public final static void setTintedImage(@NotNull ImageView imageView,
                                             int res,
                                             int colorId,
                                             float alpha,
                                             int defaultMask) {
        // Bit 4 of defaultMask overrides any passed alpha with full opacity.
        if ((defaultMask & 4) != 0) {
            alpha = 1.0F;
        }
        Drawable drawable = ContextCompat.getDrawable(imageView.getContext(), res);

        // A resource that yields no drawable leaves the ImageView unchanged.
        if (drawable != null) {
            int colorInt = ContextCompat.getColor(imageView.getContext(), colorId);

            // mutate gives this drawable its own state, so the alpha and tint below do not change
            // other drawables loaded from the same resource.
            Drawable mutableDrawable = drawable.mutate();
            Intrinsics.checkNotNullExpressionValue(mutableDrawable, "this.mutate()");
            // Alpha is scaled to the 0 to 255 range and truncated, so 0.5 becomes 127.
            mutableDrawable.setAlpha((int)(alpha * 255));

            ColorStateList colorStateList = ColorStateList.valueOf(colorInt);
            Intrinsics.checkNotNullExpressionValue(colorStateList, "valueOf(colorInt)");
            Drawable wrapDrawable = DrawableCompat.wrap(mutableDrawable);
            Intrinsics.checkNotNullExpressionValue(wrapDrawable, "wrap(this)");
            DrawableCompat.setTintList(wrapDrawable, colorStateList);
            imageView.setImageDrawable(wrapDrawable);
        }
    }

}
