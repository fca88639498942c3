/*
 * A caller first asks canHandle, then calls buildLoadData for a model and target size, getting
 * back a LoadData or null.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.Collections;
import java.util.List;
import java.util.Objects;

/**
 * 将模型转换为原始的数据对象
 */
public interface ModelLoader<Model, Data> {

    /**
     * 看是不是可以处理对应的Model类型
     */
    boolean canHandle(@NonNull Model model);

    /**
     * 构建这个拿到数据的类
     */
    @Nullable
    LoadData<Data> buildLoadData(@NonNull Model model, int width, int height, @NonNull DecodeOptions options);

    class LoadData<Data> {

        public final CacheKey sourceKey;
        public final List<CacheKey> alternateKeys;
        public final DataFetcher<Data> fetcher;

        public LoadData(@NonNull CacheKey sourceKey, @NonNull DataFetcher<Data> fetcher) {
            List<CacheKey> emptyKeys = Collections.emptyList();
            // A null source key or fetcher throws NullPointerException here, so a constructed
            // LoadData always holds both.
            this.sourceKey = Objects.requireNonNull(sourceKey, "Argument must not be null");
            // This constructor always leaves alternateKeys as an empty immutable list.
            this.alternateKeys = Objects.requireNonNull(emptyKeys, "Argument must not be null");
            this.fetcher = Objects.requireNonNull(fetcher, "Argument must not be null");
        }
    }
}
