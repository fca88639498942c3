/*
 * Four panel states, each fixed to an int code from 1 to 4 that getState returns.
 */
package com.vallenix.android.bizencyclopedia.catalog.unity.fragment;

public enum PanelState {
    STATE_DRAGGING(1),
    STATE_SETTLING(2),
    STATE_EXPANDED(3),
    STATE_COLLAPSED(4);

    private final int state;

    private PanelState(int state) {
        this.state = state;
    }

    public final int getState() {
        return this.state;
    }
}
