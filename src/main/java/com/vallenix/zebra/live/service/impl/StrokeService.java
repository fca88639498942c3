/*
 * Declares toggling the current stroke's visibility and applying a given page's strokes.
 */
package com.vallenix.zebra.live.service.impl;

public interface StrokeService {
    void setShouldShowCurrentStroke(boolean should);
    void applyPageStrokes(int page);
}
