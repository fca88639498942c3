/*
 * Declares a string-keyed store with reads for booleans, ints, strings and typed objects, each
 * taking a default, plus cached read variants, clear, init with an Application, and a
 * coroutine-scoped change observer. The default methods are aliases: four boolean names forward to
 * getBoolean, three object names forward to getObject, and reload forwards to clear. An
 * implementer therefore writes only the abstract methods, and changing one of those changes every
 * alias routed through it.
 */
package unnamed;

import android.app.Application;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.CoroutineScope;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface KeyValueStore2 {
    void clear();

    boolean getBoolean(@NotNull String key, boolean defaultValue);

    /**
     * The cached reads are separate methods; none of the aliases below route through them.
     */
    boolean getCachedBooleanByKey(@NotNull String key, boolean defaultValue);

    @Nullable
    <T> T getCachedObjectByKey(@NotNull String key, @Nullable T defaultValue, @NotNull Class<T> type);

    int getInt(@NotNull String key, int defaultValue);

    /**
     * The Class argument lets an implementation return the stored value as T; because the default
     * is nullable, null can come back.
     */
    @Nullable
    <T> T getObject(@NotNull String key, @Nullable T defaultObject, @NotNull Class<T> clazz);

    @NotNull
    String getString(@NotNull String key, @NotNull String defaultValue);

    /**
     * Both string reads share one signature, and no alias forwards to either of them.
     */
    @NotNull
    String getStringOrDefault(@NotNull String key, @NotNull String defaultValue);

    void init(@NotNull Application application);

    <T> void observeChange(@NotNull String key, T defaultValue, @NotNull CoroutineScope scope, @NotNull Function1<? super T, Unit> block);

    // The callers' other names for the same reads (ConfigServiceApi.getSwitchManager()).

    default boolean isSwitchOn(@NotNull String key, boolean defaultValue) {
        // isSwitchOn, isEnabled, check and get all end in the uncached getBoolean, so they return
        // the same result for the same key and default.
        return getBoolean(key, defaultValue);
    }

    default boolean isEnabled(@NotNull String key, boolean defaultValue) {
        return getBoolean(key, defaultValue);
    }

    default boolean check(@NotNull String key, boolean defaultValue) {
        return getBoolean(key, defaultValue);
    }

    default boolean get(@NotNull String key, boolean defaultValue) {
        return getBoolean(key, defaultValue);
    }

    @Nullable
    default <T> T getConfig(@NotNull String key, @Nullable T defaultObject, @NotNull Class<T> clazz) {
        // getConfig, getValue and getConfigModel all end in getObject, not in
        // getCachedObjectByKey.
        return getObject(key, defaultObject, clazz);
    }

    @Nullable
    default <T> T getValue(@NotNull String key, @Nullable T defaultObject, @NotNull Class<T> clazz) {
        return getObject(key, defaultObject, clazz);
    }

    @Nullable
    default <T> T getConfigModel(@NotNull String key, @Nullable T defaultObject, @NotNull Class<T> clazz) {
        return getObject(key, defaultObject, clazz);
    }

    /** Fetches every config again (after a login). */
    default void reload() {
        // reload adds nothing to clear, so whatever an implementation's clear does is all that
        // reload does.
        clear();
    }
}
