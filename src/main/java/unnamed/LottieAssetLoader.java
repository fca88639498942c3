/*
 * Loads a Lottie composition from an app asset synchronously, as a Callable for whatever runs it.
 * Paths ending in .zip are read as a zip stream and others as JSON, both cached under the path
 * prefixed with asset_.
 */
package unnamed;

import android.content.Context;

import com.airbnb.lottie.LottieComposition;

import java.io.IOException;
import java.util.concurrent.Callable;
import java.util.zip.ZipInputStream;

public final class LottieAssetLoader implements Callable {
    public final Context context;
    public final String assetPath;

    public LottieAssetLoader(Context context, String assetPath) {
        this.context = context;
        this.assetPath = assetPath;
    }

    @Override
    public Object call() throws Exception {
        try {
            String cacheKey = "asset_" + assetPath;
            return assetPath.endsWith(".zip")
                    ? LottieCompositionFactory.fromZipStreamSync(new ZipInputStream(context.getAssets().open(assetPath)), cacheKey)
                    : LottieCompositionFactory.fromJsonInputStreamSync(context.getAssets().open(assetPath), cacheKey);
        } catch (IOException e) {
            // An open failure is wrapped in a result rather than thrown, so the caller receives
            // success and failure through the same return value.
            return new LottieResult<LottieComposition>(e);
        }
    }
}
