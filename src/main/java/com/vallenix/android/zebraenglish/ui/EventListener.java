/*
 * Callback pair: one receives an int index, the other takes no arguments.
 */
package com.vallenix.android.zebraenglish.ui;

public interface EventListener {

    public void onIndexChanged(int index);

    void onEnd();
}
