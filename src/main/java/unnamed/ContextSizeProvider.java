package unnamed;

import android.content.Context;

/**
 * Gives a size in pixels for the given context (RetrofitFactory.getSize).
 */
public interface ContextSizeProvider {
    int getSize(Context context);
}
