/*
 * Gathers the settings attached to a playground: lists of award, base-image, difficulty, display,
 * egg, hp and point entries; single diff, level, score and upgrade objects; and a question count.
 * Every object field is nullable and starts null, questionNum starts at 0, and each accessor reads
 * or replaces one field with no validation or copying.
 */
package com.vallenix.android.zebraenglish.playground.data;

import com.zensazo.android.common.data.BaseData;

import java.util.List;

import org.jetbrains.annotations.Nullable;

public final class PlaygroundConfig extends BaseData {
    /**
     * List-valued settings; a null list and an empty list are distinct states here, and nothing in
     * this class converts one into the other.
     */
    @Nullable
    private List<AwardConfig> awardConfigs;
    @Nullable
    private List<QuestionBaseImageConfig> baseImageConfigs;
    /**
     * diffConfig holds one DiffConfig rather than a list, unlike difficultyConfigs just below,
     * which holds DifficultyConfig entries.
     */
    @Nullable
    private DiffConfig diffConfig;
    @Nullable
    private List<DifficultyConfig> difficultyConfigs;
    @Nullable
    private List<DisplayConfig> displayConfigs;
    @Nullable
    private List<ScoreEggConfig> eggConfigs;
    @Nullable
    private List<HpConfig> hpConfigs;
    /**
     * levelConfig is a single LevelConfig carrying a level number and a countdown int.
     */
    @Nullable
    private LevelConfig levelConfig;
    @Nullable
    private List<PointConfig> pointConfigs;
    /**
     * Primitive count that reads 0 when never set, so a zero here may mean either an explicit zero
     * or a value that was never given.
     */
    private int questionNum;
    @Nullable
    private ScoreConfig scoreConfig;
    @Nullable
    private UpgradeConfig upgradeConfig;

    @Nullable
    public final List<AwardConfig> getAwardConfigs() {
        return this.awardConfigs;
    }

    @Nullable
    public final List<QuestionBaseImageConfig> getBaseImageConfigs() {
        return this.baseImageConfigs;
    }

    @Nullable
    public final DiffConfig getDiffConfig() {
        return this.diffConfig;
    }

    @Nullable
    public final List<DifficultyConfig> getDifficultyConfigs() {
        return this.difficultyConfigs;
    }

    @Nullable
    public final List<DisplayConfig> getDisplayConfigs() {
        return this.displayConfigs;
    }

    @Nullable
    public final List<ScoreEggConfig> getEggConfigs() {
        return this.eggConfigs;
    }

    @Nullable
    public final List<HpConfig> getHpConfigs() {
        return this.hpConfigs;
    }

    @Nullable
    public final LevelConfig getLevelConfig() {
        return this.levelConfig;
    }

    @Nullable
    public final List<PointConfig> getPointConfigs() {
        return this.pointConfigs;
    }

    public final int getQuestionNum() {
        return this.questionNum;
    }

    @Nullable
    public final ScoreConfig getScoreConfig() {
        return this.scoreConfig;
    }

    @Nullable
    public final UpgradeConfig getUpgradeConfig() {
        return this.upgradeConfig;
    }

    /**
     * Setters assign the passed reference directly; a caller that keeps and later edits the same
     * list changes this config too.
     */
    public final void setAwardConfigs(@Nullable List<AwardConfig> awardConfigs) {
        this.awardConfigs = awardConfigs;
    }

    public final void setBaseImageConfigs(@Nullable List<QuestionBaseImageConfig> baseImageConfigs) {
        this.baseImageConfigs = baseImageConfigs;
    }

    public final void setDiffConfig(@Nullable DiffConfig diffConfig) {
        this.diffConfig = diffConfig;
    }

    public final void setDifficultyConfigs(@Nullable List<DifficultyConfig> difficultyConfigs) {
        this.difficultyConfigs = difficultyConfigs;
    }

    public final void setDisplayConfigs(@Nullable List<DisplayConfig> displayConfigs) {
        this.displayConfigs = displayConfigs;
    }

    public final void setEggConfigs(@Nullable List<ScoreEggConfig> eggConfigs) {
        this.eggConfigs = eggConfigs;
    }

    public final void setHpConfigs(@Nullable List<HpConfig> hpConfigs) {
        this.hpConfigs = hpConfigs;
    }

    public final void setLevelConfig(@Nullable LevelConfig levelConfig) {
        this.levelConfig = levelConfig;
    }

    public final void setPointConfigs(@Nullable List<PointConfig> pointConfigs) {
        this.pointConfigs = pointConfigs;
    }

    /**
     * No check ties questionNum to the size of any list here; keeping them consistent is left to
     * whoever fills the object.
     */
    public final void setQuestionNum(int questionNum) {
        this.questionNum = questionNum;
    }

    public final void setScoreConfig(@Nullable ScoreConfig scoreConfig) {
        this.scoreConfig = scoreConfig;
    }

    public final void setUpgradeConfig(@Nullable UpgradeConfig upgradeConfig) {
        this.upgradeConfig = upgradeConfig;
    }
}
