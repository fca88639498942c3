/*
 * Generic NamedType subclass that only forwards its two constructors.
 */
package unnamed;

public class TypeToken2<Type> extends NamedType<Type> {
    public TypeToken2() {
    }

    public TypeToken2(String type) {
        super(type);
    }
}
