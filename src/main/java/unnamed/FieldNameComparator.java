/*
 * Orders reflection Field objects by name without regard to case; both arguments must be Fields,
 * or the cast throws ClassCastException.
 */
package unnamed;

import java.lang.reflect.Field;
import java.util.Comparator;

/**
 * To compare Field by name, ignoring case
 */
public final class FieldNameComparator implements Comparator {

    public static final FieldNameComparator INSTANCE = new FieldNameComparator();

    @Override
    public final int compare(Object o1, Object o2) {
        // Two names that differ only in case compare as 0.
        return ((Field) o1).getName().compareToIgnoreCase(((Field) o2).getName());
    }
}
