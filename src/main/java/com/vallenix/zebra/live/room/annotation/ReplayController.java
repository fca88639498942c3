/*
 * Runtime-retained marker for fields and local variables. It has no members, so reflection can
 * only test whether it is present.
 */
package com.vallenix.zebra.live.room.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.FIELD, ElementType.LOCAL_VARIABLE})
public @interface ReplayController {
}
