/*
 * Three read strategies, each holding a fixed int code from 0 to 2 in declaration order, which
 * getValue returns. The Companion instance is created once in the static block and has no members.
 */
package com.vallenix.android.zebraenglish.episode.fragment;

import org.jetbrains.annotations.NotNull;

import kotlin.jvm.internal.DefaultConstructorMarker;

public enum ReadStrategy
{
    PASS(0), 
    RETRY(1), 
    TEACH(2);
    
    @NotNull
    public static final Companion Companion;
    private final int value;
    
    static {
        Companion = new Companion(null);
    }
    
    ReadStrategy(final int value) {
        this.value = value;
    }
    
    public final int getValue() {
        return this.value;
    }
    
    public static final class Companion
    {
        public Companion(final DefaultConstructorMarker marker) {
        }
    }
}
