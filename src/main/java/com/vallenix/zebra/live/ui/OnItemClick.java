/*
 * Callback that receives the position of a clicked item.
 */
package com.vallenix.zebra.live.ui;

public interface OnItemClick {
    void onClick(int position);
}
