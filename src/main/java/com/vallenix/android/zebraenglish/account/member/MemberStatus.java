/*
 * Three membership states, each mapped to a fixed integer code, 0, 1 or 2, that getValue returns.
 */
package com.vallenix.android.zebraenglish.account.member;

public enum MemberStatus {
    NOT_MEMBER(0),
    MEMBER(1),
    MEMBER_EXPIRED(2);
    
    private final int value;

    private MemberStatus(int value) {
        this.value = value;
    }

    public final int getValue() {
        return this.value;
    }
}
