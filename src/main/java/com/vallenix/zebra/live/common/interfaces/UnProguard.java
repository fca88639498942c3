package com.vallenix.zebra.live.common.interfaces;

/**
 * Marker for types whose names and members must survive shrinking (modules are wired by
 * reflection and proxies).
 */
public interface UnProguard {
}
