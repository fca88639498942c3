package com.vallenix.zebra.live.common.util;

/**
 * A test on one value: true when the value is accepted.
 */
public interface Predicate<T> {
    boolean apply(T t);
}
