/*
 * Exposes a teacher's nickname; unlike its sibling interfaces, it does not extend UnProguard.
 */
package com.vallenix.zebra.live.engine.interfaces;

public interface ITeacherInfo {

    String getNickName();
}
