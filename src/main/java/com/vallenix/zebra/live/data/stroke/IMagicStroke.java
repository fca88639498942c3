/*
 * Marker for a stroke that can be iterated as points of type T.
 */
package com.vallenix.zebra.live.data.stroke;

public interface IMagicStroke<T> extends Iterable<T> {
}
