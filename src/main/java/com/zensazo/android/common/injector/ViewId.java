package com.zensazo.android.common.injector;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Marks a view field for Injector: the view is looked up by its id, or by its id resource name
 * when no id is given.
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.FIELD)
public @interface ViewId {

    int value() default 0;

    String resName() default "";
}
