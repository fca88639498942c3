package unnamed;

import android.content.Context;

/**
 * The app's image loader entry ("ZbImageLoader"): holds the application context and the loader that runs the
 * RequestTargets the builders submit. Callers check instance / imageLoader for null before loading, since both
 * stay null until init() has run.
 */
public class GlideManager {
    public static volatile GlideManager instance;
    public static volatile ImageCacheController imageLoader;
    public static Context appContext;

    public static void init(Context context, ImageCacheController loader) {
        appContext = context.getApplicationContext();
        imageLoader = loader;
        instance = new GlideManager();
    }

    public static GlideManager getInstance() {
        return instance;
    }

    public void submit(RequestTarget requestTarget) {
        imageLoader.addMemoryTarget(requestTarget);
    }

    /** Whether the loader already holds the image of this url. */
    public boolean contains(String url) {
        return imageLoader.isCachedUrl(url);
    }
}
