/*
 * Mutable BaseData record of one user's network quality, holding an upward, a downward and an
 * overall score.
 */
package com.vallenix.zebra.live.engine;

import com.vallenix.zebra.live.common.data.BaseData;

public class NetworkQos extends BaseData {
    private int userId;
    /**
     * The scores are stored as short, so a value computed as an int must be cast by the caller.
     * Anything outside -32768 to 32767 wraps in that cast.
     */
    private short upwardScore;
    private short downwardScore;
    private short score;

    public NetworkQos(int userId, short upwardScore, short downwardScore, short score) {
        this.userId = userId;
        this.upwardScore = upwardScore;
        this.downwardScore = downwardScore;
        this.score = score;
    }

    public short getDownwardScore() {
        return downwardScore;
    }

    public short getScore() {
        return score;
    }

    public short getUpwardScore() {
        return upwardScore;
    }

    public int getUserId() {
        return userId;
    }

    public void setDownwardScore(short downwardScore) {
        this.downwardScore = downwardScore;
    }

    public void setScore(short score) {
        this.score = score;
    }

    public void setUpwardScore(short upwardScore) {
        this.upwardScore = upwardScore;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }
}
