/*
 * Declares four operations with no behaviour here: clearing by view, testing a URL, setting a
 * Glide MemoryCategory for a Context and adding a RequestTarget.
 */
package unnamed;

import android.content.Context;
import android.view.View;

import com.bumptech.glide.MemoryCategory;

public interface ImageCacheController {
    void clearMomoryCache(View view);

    boolean isCachedUrl(String url);

    void setMemoryCategory(Context context, MemoryCategory memoryCategory);

    void addMemoryTarget(RequestTarget requestTarget);
}
