package com.vivo.push;

/**
 * Stand-in for the vivo push SDK's action listener (no registry serves that SDK).
 */
public interface IPushActionListener {
    void onStateChanged(int state);
}
