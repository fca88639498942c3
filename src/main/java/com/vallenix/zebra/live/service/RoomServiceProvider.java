/*
 * Attaches an array of classes to a type, kept at runtime so reflection can read it.
 */
package com.vallenix.zebra.live.service;

import java.lang.annotation.ElementType;
import java.lang.annotation.Inherited;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Inherited
@Target(ElementType.TYPE)
@Retention(RetentionPolicy.RUNTIME)
public @interface RoomServiceProvider {
    Class<?>[] value();
}
