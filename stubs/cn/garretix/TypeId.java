// Stand-in for the AR engine SDK (cn.garretix, not served by any registry; its native library is not here): the annotation
// that names a wrapper type to the native library (RefBase reads it by reflection).
package cn.garretix;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Target(ElementType.TYPE)
@Retention(RetentionPolicy.RUNTIME)
public @interface TypeId {
    String value();
}
