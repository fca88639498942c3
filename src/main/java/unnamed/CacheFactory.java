/*
 * Factory contract for value holders and maps. It builds suppliers from a producer function,
 * either plain, with a default value, or with an optional Boolean-taking function and a consumer
 * of the produced value. It also builds lazy values, maps that compute values from keys, and two
 * kinds of plain key-value stores.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface CacheFactory {
    @NotNull
    <T> ResultSupplier<T> createState(@NotNull Function0<? extends T> function0);

    @NotNull
    <T> ResultSupplier<T> createStateWithCallbacks(@NotNull Function0<? extends T> function0, @Nullable Function1<? super Boolean, ? extends T> function1, @NotNull Function1<? super T, Unit> function12);

    @NotNull
    <T> ResultSupplier<T> createStateWithDefault(@NotNull Function0<? extends T> function0, @NotNull T t);

    @NotNull
    <K, V> ComputingMap<K, V> createComputingMap(@NotNull Function1<? super K, ? extends V> function1);

    @NotNull
    <T> LazyValue<T> createLazyValue(@NotNull Function0<? extends T> function0);

    @NotNull
    <K, V> FunctionMapper<K, V> createLoaderMap(@NotNull Function1<? super K, ? extends V> function1);

    @NotNull
    <K, V> KeyValueMap<K, V> createSimpleMap();

    @NotNull
    <K, V> KeyValueHolder<K, V> createSyncMap();
}
