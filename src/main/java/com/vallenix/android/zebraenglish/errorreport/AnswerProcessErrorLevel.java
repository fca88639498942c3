/*
 * Enum of four severity levels, P0 to P3, each holding a string code spelled like its constant
 * name and returned by getErrorLevel.
 */
package com.vallenix.android.zebraenglish.errorreport;

public enum AnswerProcessErrorLevel {
    P0("P0"),
    P1("P1"),
    P2("P2"),
    P3("P3");

    @org.jetbrains.annotations.NotNull
    private final String errorLevel;

    private AnswerProcessErrorLevel(String errorLevel) {
        this.errorLevel = errorLevel;
    }

    @org.jetbrains.annotations.NotNull
    public final String getErrorLevel() {
        return this.errorLevel;
    }
}
