/*
 * Single-method contract that reports whether a teacher is in the room.
 */
package com.vallenix.zebra.live.engine.interfaces;

import com.vallenix.zebra.live.common.interfaces.UnProguard;

public interface IMemberShip extends UnProguard {
    
    boolean isTeacherInRoom();
}
