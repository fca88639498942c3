/*
 * Listener passed to ScreenRecordV5.DeleteLastSegment, called when the last segment is deleted.
 */
package com.velvovan.engine.record;

public interface YLDeleteLastSegmentListener {
    void onSegmentDeleted();
}
