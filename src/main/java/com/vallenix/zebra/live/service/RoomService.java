/*
 * Marks fields or methods with a required flag that defaults to true; it is kept only in source,
 * so it is absent from class files.
 */
package com.vallenix.zebra.live.service;

import java.lang.annotation.ElementType;
import java.lang.annotation.Inherited;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Inherited
@Target({ElementType.FIELD, ElementType.METHOD})
@Retention(RetentionPolicy.SOURCE)
public @interface RoomService {
    boolean required() default true;
}
