/*
 * Holds Glide LoadPath objects cached by MultiClassKey, a single key slot that can be swapped
 * atomically, and one shared placeholder LoadPath built once when the class loads.
 */
package unnamed;

import androidx.collection.ArrayMap;

import com.bumptech.glide.load.engine.DecodePath;
import com.bumptech.glide.load.engine.LoadPath;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

public class EngineCache {
    /**
     * 内存中缓存的 LoadPath 集合
     */
    public final ArrayMap<MultiClassKey, LoadPath<?, ?, ?>> engines = new ArrayMap<>();

    /**
     * 缓存 MultiClassKey 对象的引用
    */
    public final AtomicReference<MultiClassKey> key = new AtomicReference<>();

    // 定义了一个空的 LoadPath 实体
    public static final LoadPath<?, ?, ?> EMPTY_ENGINE;

    static {
        List decoders = Collections.emptyList();
        // The placeholder's only DecodePath maps Object to Object with an empty decoder list and a
        // pass-through transcoder.
        List decodePaths = Collections.singletonList(new DecodePath<>(
                Object.class,
                Object.class,
                Object.class,
                decoders,
                new PassThroughTranscoder(),
                null));
        EMPTY_ENGINE = new LoadPath<>(
                Object.class,
                Object.class,
                Object.class,
                decodePaths,
                null);
    }
}
