/*
 * Blurs a copy of the source into a new ARGB_8888 bitmap of the same size through RenderScript's
 * intrinsic blur, so the source itself is left as it is, and destroys the RenderScript context on
 * every path out.
 */
package com.vallenix.zebra.live.module.oral.warmup;

import android.content.Context;
import android.graphics.Bitmap;
import android.renderscript.Allocation;
import android.renderscript.Element;
import android.renderscript.RenderScript;
import android.renderscript.ScriptIntrinsicBlur;

/**
 * Gaussian blur of a bitmap; the radius is clamped to the 0 < r <= 25 the blur script takes.
 */
public final class BlurBitmapUtil {

    private BlurBitmapUtil() {
    }

    public static Bitmap blurBitmap(Context context, Bitmap source, float radius) {
        Bitmap output = Bitmap.createBitmap(source.getWidth(), source.getHeight(), Bitmap.Config.ARGB_8888);
        RenderScript renderScript = RenderScript.create(context);
        try {
            // The ARGB_8888 copy matches the U8_4 element the blur script is created with,
            // whatever config the source bitmap has.
            Allocation input = Allocation.createFromBitmap(renderScript, source.copy(Bitmap.Config.ARGB_8888, false));
            Allocation result = Allocation.createFromBitmap(renderScript, output);
            ScriptIntrinsicBlur blur = ScriptIntrinsicBlur.create(renderScript, Element.U8_4(renderScript));
            // Example: a radius of 40 becomes 25, and 0 or a negative radius becomes 0.1.
            blur.setRadius(Math.max(0.1f, Math.min(radius, 25f)));
            blur.setInput(input);
            blur.forEach(result);
            result.copyTo(output);
        } finally {
            renderScript.destroy();
        }
        return output;
    }
}
