/*
 * Common base that makes every data class Serializable and an UnProguard.
 */
package com.vallenix.zebra.live.common.data;

import com.vallenix.zebra.live.common.interfaces.UnProguard;

import java.io.Serializable;

public class BaseData implements UnProguard, Serializable {
    /**
     * Returns Object's default class-name-and-hash text.
     */
    @Override
    public String toString() {
        return super.toString();
    }
}
