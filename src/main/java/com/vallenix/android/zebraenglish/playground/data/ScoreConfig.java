/*
 * Mutable holder of four integer scores, named for normal, high difficulty, high difficulty with
 * upgrade, and upgrade alone, each behind a plain getter and setter. Nothing here combines them or
 * checks their relative order, so any combination of values can be stored. An unset score reads 0.
 */
package com.vallenix.android.zebraenglish.playground.data;

import com.zensazo.android.common.data.BaseData;

public final class ScoreConfig extends BaseData {
    private int normalScore;
    private int highDifficultyScore;
    private int highDifficultyWithUpgradeScore;
    private int upgradeScore;

    public final int getNormalScore() {
        return normalScore;
    }

    public final void setNormalScore(int normalScore) {
        this.normalScore = normalScore;
    }

    public final int getHighDifficultyScore() {
        return highDifficultyScore;
    }

    public final void setHighDifficultyScore(int highDifficultyScore) {
        this.highDifficultyScore = highDifficultyScore;
    }

    public final int getHighDifficultyWithUpgradeScore() {
        return highDifficultyWithUpgradeScore;
    }

    public final void setHighDifficultyWithUpgradeScore(int highDifficultyWithUpgradeScore) {
        this.highDifficultyWithUpgradeScore = highDifficultyWithUpgradeScore;
    }

    public final int getUpgradeScore() {
        return upgradeScore;
    }

    public final void setUpgradeScore(int upgradeScore) {
        this.upgradeScore = upgradeScore;
    }
}
