/*
 * Registry whose constructor creates a LinkedHashSet but keeps no reference.
 */
package unnamed;

import java.util.LinkedHashSet;

public final class OrderedSetHolder implements Registry {

    public OrderedSetHolder() {
        new LinkedHashSet<>();
    }
}
