/*
 * Marks a class with a single no-argument callback method, onEvent.
 */
package unnamed;

import java.lang.reflect.InvocationTargetException;

@Deprecated
public final class GlideModuleParser {
    public static GlideModule loadModule(String name) {
        Class cls;
        try {
            cls = Class.forName(name);
        } catch (ClassNotFoundException e) {
            throw new IllegalArgumentException("Unable to find GlideModule implementation", e);
        }
        try {
            // The class needs a declared no-argument constructor. getDeclaredConstructor also
            // finds a private one, but newInstance then fails with IllegalAccessException.
            Object newInstance = cls.getDeclaredConstructor(new Class[0]).newInstance(new Object[0]);
            if (newInstance instanceof GlideModule) {
                return (GlideModule) newInstance;
            }
            throw new RuntimeException("Expected instanceof GlideModule, but found: " + newInstance);
        } catch (InstantiationException e) {
            rethrowInstantiation(cls, e);
            // rethrowInstantiation always throws, so this line is never reached; it only lets the
            // compiler see that the branch ends.
            throw null;
        } catch (IllegalAccessException e2) {
            rethrowInstantiation(cls, e2);
            throw null;
        } catch (NoSuchMethodException e3) {
            rethrowInstantiation(cls, e3);
            throw null;
        } catch (InvocationTargetException e4) {
            rethrowInstantiation(cls, e4);
            throw null;
        }
    }

    public static void rethrowInstantiation(Class<?> cls, Exception exc) {
        throw new RuntimeException("Unable to instantiate GlideModule implementation for " + cls, exc);
    }
}
