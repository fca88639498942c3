/*
 * Holds an integer id, a list of keypoint strings and a timeout duration. Each value is a public
 * field with a matching getter and setter.
 */
package org.cocos2dx.cpp.data;

import com.zensazo.android.common.data.BaseData;

import java.util.List;

public class VoiceMonitorKeypointsConfig extends BaseData {
    public int AQAId;

    public List<String> keypoints;

    public int timeoutDuration;

    public int getAQAId() {
        return AQAId;
    }

    public List<String> getKeypoints() {
        return keypoints;
    }

    public int getTimeoutDuration() {
        return timeoutDuration;
    }

    public void setAQAId(int AQAId) {
        this.AQAId = AQAId;
    }

    /**
     * Stores the list reference as given, so later caller edits show through getKeypoints.
     */
    public void setKeypoints(List<String> keypoints) {
        this.keypoints = keypoints;
    }

    public void setTimeoutDuration(final int timeoutDuration) {
        this.timeoutDuration = timeoutDuration;
    }
}
