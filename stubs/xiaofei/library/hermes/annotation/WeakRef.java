// Stand-in for the Hermes IPC library (xiaofei.library.hermes, not served by any registry): marks a callback
// parameter that the other process holds only weakly.
package xiaofei.library.hermes.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Target({ElementType.PARAMETER})
@Retention(RetentionPolicy.RUNTIME)
public @interface WeakRef {
}
