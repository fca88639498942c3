/*
 * Gathers call arguments into an ArrayList, either one at a time or by spreading an array,
 * collection, iterable or iterator into it. Only the capacity constructor creates the list, so an
 * instance must be built that way before anything is added.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;

public class ArgList {

    public Object items;

    public ArgList() {
    }

    public ArgList(int initialCapacity) {
        items = new ArrayList<>(initialCapacity);
    }

    /**
     * Branches are tested in order, so a Collection takes the bulk addAll path before the generic
     * Iterable loop is considered. A null argument adds nothing, and any other type throws
     * UnsupportedOperationException naming its class.
     */
    public void addSpread(Object args) {
        if (args == null) {
            // do nothing for null
        } else if (args instanceof Object[]) {
            Object[] arr = (Object[]) args;
            // An empty array skips growth; otherwise capacity is raised once to the current size
            // plus the array length, so the copy never resizes part way.
            if (arr.length > 0) {
                ((ArrayList<Object>) items).ensureCapacity(((ArrayList<Object>) items).size() + arr.length);
                Collections.addAll(((ArrayList<Object>) items), arr);
            }
        } else if (args instanceof Collection) {
            ((ArrayList<Object>) items).addAll((Collection<?>) args);
        } else if (args instanceof Iterable) {
            for (Object arg : (Iterable<?>) args) {
                ((ArrayList<Object>) items).add(arg);
            }
        } else if (args instanceof Iterator) {
            Iterator<?> it = (Iterator<?>) args;
            while (it.hasNext()) {
                ((ArrayList<Object>) items).add(it.next());
            }
        } else {
            throw new UnsupportedOperationException(StringBuilderFactory.newBuilder("Don't know how to spread ")
                    .append(args.getClass()).toString());
        }
    }

    public void add2(Object object) {
        ((ArrayList<Object>) items).add(object);
    }

    public int size2() {
        return ((ArrayList<Object>) items).size();
    }
}
