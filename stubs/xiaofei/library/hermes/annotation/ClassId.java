// Stand-in for the Hermes IPC library (xiaofei.library.hermes, not served by any registry): names an interface
// with the same id on both sides of the process boundary.
package xiaofei.library.hermes.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Target({ElementType.TYPE})
@Retention(RetentionPolicy.RUNTIME)
public @interface ClassId {
    String value();
}
