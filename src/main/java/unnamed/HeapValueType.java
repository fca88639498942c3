/*
 * Base for typed heap values: each subtype names its class, kind and id mask, and ids are matched
 * by the bits at this type's class depth.
 */
package unnamed;

import kshark.HeapObject;

public abstract class HeapValueType {

	public int cachedDepth = 0;

	// number of superclasses below Object, computed once
	public int getDepth() {
		// Zero means not yet computed; the result is at least 1, so a computed depth is never
		// mistaken for that state.
		if (cachedDepth != 0) {
			return cachedDepth;
		}
		// A class extending Object directly keeps depth 1; each further superclass level adds 1,
		// so C extends B extends Object gives 2.
		int depth = 1;
		Class<?> clazz = getObjectClass();
		while (clazz != null && clazz.getSuperclass() != Object.class) {
			clazz = clazz.getSuperclass();
			depth++;
		}
		cachedDepth = depth;
		return cachedDepth;
	}

	public boolean isIdInRange(long id) {
		// Matches when the bits taken from the id at this type's depth equal the subtype's mask.
		return IdBits.extract(id, getDepth()) == getIdMask();
	}

	public abstract Class<?> getObjectClass();

	public abstract String getName();

	public abstract String getTypeName();

	public abstract ObjectKind getKind();

	public abstract long getIdMask();

	public abstract boolean matchesInstance(HeapObject.HeapInstance heapInstance);
}
