/*
 * Four tags a card set can carry, each declared with an integer code.
 */
package com.zebra.pedia.home.explore.data;

public enum CardSetTag {

        NONE(0),
        NEW(1),
        LOCKED(2),
        STAR(3);

        CardSetTag(int value) {
        }

}
