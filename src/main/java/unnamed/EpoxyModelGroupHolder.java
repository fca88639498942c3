/*
 * Holds a controller and a map from model keys to lists of bound holders. Adding a model takes a
 * binder, the model and an int, and yields a key.
 */
package unnamed;

import java.util.List;
import java.util.Map;

import org.jetbrains.annotations.NotNull;

public final class EpoxyModelGroupHolder {

    public static final class ModelKey {
    }

    @NotNull
    public com.airbnb.epoxy.a controller;
    public Map<ModelKey, List<BoundedHolder<?>>> modelsByKey;

    public final <T extends com.airbnb.epoxy.d<?>> ModelKey addModel(EpoxyModelBinder<T, ?, ?> epoxyModelBinder, T t, int i) {
        throw null;
    }
}
