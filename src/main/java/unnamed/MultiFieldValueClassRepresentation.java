/*
 * Stores a value class's underlying properties as an ordered list of name/type pairs, plus a
 * name-to-type map built from that list. The constructor rejects duplicate names. toMap collapses
 * pairs that share a name, so the map comes out smaller than the list: three pairs, two of them
 * named x, give a two-entry map and an IllegalArgumentException.
 */
package unnamed;

import java.util.List;
import java.util.Map;

import kotlin.Pair;
import kotlin.collections.MapsKt;

import org.jetbrains.annotations.NotNull;

public final class MultiFieldValueClassRepresentation<Type extends NullableType> extends ValueClassRepresentation<Type> {

    @NotNull
    public final List<Pair<Name, Type>> underlyingPairs;

    @NotNull
    public final Map<Name, Type> namesToTypes;

    public MultiFieldValueClassRepresentation(@NotNull List<? extends Pair<Name, ? extends Type>> list) {
        super(null);
        this.underlyingPairs = (List<Pair<Name, Type>>) (List) list;
        Map map = MapsKt.toMap(list);
        if (map.size() == list.size()) {
            this.namesToTypes = map;
        } else {
            throw new IllegalArgumentException("Some properties have the same names".toString());
        }
    }

    @Override
    @NotNull
    public List<Pair<Name, Type>> getUnderlyingPairs() {
        return this.underlyingPairs;
    }

    @Override
    @NotNull
    public String toString() {
        // Prints the pair list in its original order, not the map.
        return ToStringHelper.appendAndClose(StringBuilderStart.withPrefix("MultiFieldValueClassRepresentation(underlyingPropertyNamesToTypes="), this.underlyingPairs, ')');
    }
}
