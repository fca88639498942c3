/*
 * RUNTIME retention keeps the id visible to reflection, which RefBase.registerType and
 * registerCallback read from methods only, never from constructors.
 */
package cn.garretix.arengineinterop;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Target({
    ElementType.CONSTRUCTOR,
    ElementType.METHOD
})
@Retention(RetentionPolicy.RUNTIME)
public @interface MethodId {
    public String value();
}
