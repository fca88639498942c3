/*
 * Maps four subjects to the fixed integer codes 1 to 4, which getSubject reads back.
 */
package com.vallenix.zebra.live.module.sale.bulletscreen;

public enum SubjectNumber {
    ENGLISH(1),
    MATH(2),
    CHINESE(3),
    ART(4);

    private final int subject;

    SubjectNumber(int subject) {
        this.subject = subject;
    }

    public final int getSubject() {
        return this.subject;
    }
}
