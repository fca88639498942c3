/*
 * Runtime-retained annotation for types, holding an array of int keys that reflection can read
 * from the tagged class.
 */
package com.vallenix.zebra.live.engine.conan.widget;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * @description 标识Widget各类型数据类
 */
@Target(ElementType.TYPE)
@Retention(RetentionPolicy.RUNTIME)
public @interface WidgetDataTag {

    int[] keys();
}
