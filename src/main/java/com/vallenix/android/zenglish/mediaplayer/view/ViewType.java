/*
 * Roles that a player layer reports through getViewType.
 */
package com.vallenix.android.zenglish.mediaplayer.view;

public enum ViewType {
    Video,
    Snapshot,
    Control,
    Loading
}
