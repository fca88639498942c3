/*
 * A Map that can also give out a non-null plain Map view of its contents.
 */
package unnamed;

import java.util.Map;

import org.jetbrains.annotations.NotNull;

public interface MapWithView<K, V> extends Map<K, V>, MapLike<K, V>, LogMarker
{
    @NotNull
    Map<K, V> getMapView();
}
