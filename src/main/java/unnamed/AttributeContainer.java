/*
 * Holds string-keyed attributes in a concurrent map. Lookups that miss locally go to an optional
 * parent store. Writes only change the local map.
 */
package unnamed;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Attribute container.
 *
 */
public class AttributeContainer implements AttributeStore {

    public final AttributeStore parent;
    public final Map<String, Object> attributes = new ConcurrentHashMap<String, Object>();

    public AttributeContainer(final AttributeStore parent) {
        super();
        this.parent = parent;
    }

    public AttributeContainer() {
        super();
        this.parent = null;
    }

    @Override
    public void setAttribute(final String id, final Object object) {
        Preconditions2.notNull(id, "Id");
        // A null value removes the key, because ConcurrentHashMap rejects null values. Removing a
        // local value makes any parent value visible again.
        if (object != null) {
            this.attributes.put(id, object);
        } else {
            this.attributes.remove(id);
        }
    }

    @Override
    public Object getAttribute(final String id) {
        Preconditions2.notNull(id, "Id");
        Object obj = this.attributes.get(id);
        // A local value hides the parent's value. A local miss is passed to the parent, and null
        // comes back when neither has the id.
        if (obj == null && this.parent != null) {
            obj = this.parent.getAttribute(id);
        }
        return obj;
    }

    @Override
    public String toString() {
        return this.attributes.toString();
    }

}
