/*
 * Holds one immutable record of a model with a name and a url string; the constructor checks model
 * and url for null before storing all three public final fields.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;

public final class ModelSource<T> {

    @NotNull
    public final T model;

    @NotNull
    public final String name;

    @NotNull
    public final String url;

    public ModelSource(@NotNull T model, @NotNull String name, @NotNull String url) {
        Intrinsics.checkNotNullParameter(model, "model");
        Intrinsics.checkNotNullParameter(url, "url");
        this.model = model;
        this.name = name;
        this.url = url;
    }
}
