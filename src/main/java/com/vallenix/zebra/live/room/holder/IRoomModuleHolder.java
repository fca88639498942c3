/*
 * Empty marker interface; it declares no methods.
 */
package com.vallenix.zebra.live.room.holder;

public interface IRoomModuleHolder {
}
