/*
 * Mutable configuration record for one video template. It groups ids, timestamps, recording
 * limits, camera and music flags, nested singing, resource and template configs, and lists of AI
 * resources and questions. Several int fields hold codes from the constants at the top:
 * countDownSwitch takes COUNT_DOWN_SWITCH_* and templateFeatureType takes TEMPLATE_FEATURE_*. The
 * class has no logic beyond field access, so a new instance starts with these defaults:
 * enableSelectMusic true, timeLimitInSeconds 10, and every other field zero, false or null.
 */
package com.vallenix.android.zebraenglish.moment.data;

import com.vallenix.android.zebraenglish.moment.data.aiModule.moduleSing.SingingTemplateConfig;
import com.zensazo.android.common.data.BaseData;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * 视频模板
 */
public final class ZebraVideoTemplate extends BaseData {
    @NotNull
    public static final String MMKV_AI_RESOURCE_DOWNLOAD_HELPER = "AIResourceDownloadHelper";
    public static final int AI_QUESTION_NO = 0;
    public static final int AI_QUESTION_YES = 1;
    /**
     * ON is 0, the int default, so a template whose countDownSwitch was never set reads as ON. OFF
     * is 1 and USER is 2.
     */
    public static final int COUNT_DOWN_SWITCH_ON = 0;
    public static final int COUNT_DOWN_SWITCH_OFF = 1;
    public static final int COUNT_DOWN_SWITCH_USER = 2;
    /**
     * EMPTY is 0, the default of templateFeatureType, so an unset template counts as having no
     * feature.
     */
    public static final int TEMPLATE_FEATURE_EMPTY = 0;
    /**
     * Nothing in this class compares aiQuestionVersion against this bound. setAiQuestionVersion
     * stores any int.
     */
    public static final int MAX_SUPPORT_AI_MODULE_VERSION = 5;

    public static final int TEMPLATE_FEATURE_AI = 1;
    public static final int TEMPLATE_FEATURE_MUSIC = 2;
    /**
     * Single shared instance of an empty nested class. It is built with a null marker.
     */
    @NotNull
    public static final Companion Companion = new Companion(null);

    private int id;
    private int templateType;
    private int activityId;
    private int aiQuestionVersion;
    private int aiTemplateType;
    private int templateFeatureType;//参考 TEMPLATE_FEATURE_*
    private boolean enableFrontCamMirror;//前置相机是否镜像
    /**
     * The only boolean that defaults to true, so music selection stays on unless it is explicitly
     * disabled.
     */
    private boolean enableSelectMusic = true;//是否支持音乐选择功能
    private int countDownSwitch;//参考 COUNT_DOWN_SWITCH_*
    private long createdTime;
    private long updatedTime;

    /**
     * Defaults to 10 seconds. It is independent of maxDuration, which defaults to 0, and nothing
     * here keeps the two consistent.
     */
    private int timeLimitInSeconds = 10;//视频模板录制时长

    private int maxDuration;
    @Nullable
    private SingingTemplateConfig singingTemplateConfigVO;
    @Nullable
    private TemplateResource templateResourceVO;
    @Nullable
    private TemplateConfig templateConfig;//模板配置
    /**
     * Kept separately from templateConfig. getTemplateConfig does not fall back to this value when
     * templateConfig is null.
     */
    @Nullable
    private TemplateConfig defaultTemplateConfig;
    /**
     * Both resource lists are stored by reference through their setters, and they stay null unless
     * set.
     */
    @Nullable
    private List<AITemplateItem> stableResources;
    @Nullable
    private List<AITemplateItem> dynamicResource;
    @Nullable
    private List<AITemplateQuestion> questionVOS;//题目相关的配置


    public final int getActivityId() {
        return this.activityId;
    }

    public final int getAiQuestionVersion() {
        return this.aiQuestionVersion;
    }

    public final int getAiTemplateType() {
        return this.aiTemplateType;
    }

    public final int getCountDownSwitch() {
        return this.countDownSwitch;
    }

    public final long getCreatedTime() {
        return this.createdTime;
    }

    @Nullable
    public final TemplateConfig getDefaultTemplateConfig() {
        return this.defaultTemplateConfig;
    }

    @Nullable
    public final List<AITemplateItem> getDynamicResource() {
        return this.dynamicResource;
    }

    public final boolean getEnableFrontCamMirror() {
        return this.enableFrontCamMirror;
    }

    public final boolean getEnableSelectMusic() {
        return this.enableSelectMusic;
    }

    public final int getId() {
        return this.id;
    }

    public final int getMaxDuration() {
        return this.maxDuration;
    }

    @Nullable
    public final List<AITemplateQuestion> getQuestionVOS() {
        return this.questionVOS;
    }

    @Nullable
    public final SingingTemplateConfig getSingingTemplateConfigVO() {
        return this.singingTemplateConfigVO;
    }

    @Nullable
    public final List<AITemplateItem> getStableResources() {
        return this.stableResources;
    }

    @Nullable
    public final TemplateConfig getTemplateConfig() {
        return this.templateConfig;
    }

    public final int getTemplateFeatureType() {
        return this.templateFeatureType;
    }

    @Nullable
    public final TemplateResource getTemplateResourceVO() {
        return this.templateResourceVO;
    }

    public final int getTemplateType() {
        return this.templateType;
    }

    public final int getTimeLimitInSeconds() {
        return this.timeLimitInSeconds;
    }

    public final long getUpdatedTime() {
        return this.updatedTime;
    }

    public final void setActivityId(int activityId) {
        this.activityId = activityId;
    }

    public final void setAiQuestionVersion(int aiQuestionVersion) {
        this.aiQuestionVersion = aiQuestionVersion;
    }

    public final void setAiTemplateType(int aiTemplateType) {
        this.aiTemplateType = aiTemplateType;
    }

    /**
     * Accepts any int, not only the three COUNT_DOWN_SWITCH_* codes.
     */
    public final void setCountDownSwitch(int countDownSwitch) {
        this.countDownSwitch = countDownSwitch;
    }

    public final void setCreatedTime(long createdTime) {
        this.createdTime = createdTime;
    }

    public final void setDefaultTemplateConfig(@Nullable TemplateConfig defaultTemplateConfig) {
        this.defaultTemplateConfig = defaultTemplateConfig;
    }

    public final void setDynamicResource(@Nullable List<AITemplateItem> dynamicResource) {
        this.dynamicResource = dynamicResource;
    }

    public final void setEnableFrontCamMirror(boolean enableFrontCamMirror) {
        this.enableFrontCamMirror = enableFrontCamMirror;
    }

    public final void setEnableSelectMusic(boolean enableSelectMusic) {
        this.enableSelectMusic = enableSelectMusic;
    }

    public final void setId(int id) {
        this.id = id;
    }

    public final void setMaxDuration(int maxDuration) {
        this.maxDuration = maxDuration;
    }

    public final void setQuestionVOS(@Nullable List<AITemplateQuestion> questionVOS) {
        this.questionVOS = questionVOS;
    }

    public final void setSingingTemplateConfigVO(@Nullable SingingTemplateConfig singingTemplateConfigVO) {
        this.singingTemplateConfigVO = singingTemplateConfigVO;
    }

    public final void setStableResources(@Nullable List<AITemplateItem> stableResources) {
        this.stableResources = stableResources;
    }

    public final void setTemplateConfig(@Nullable TemplateConfig templateConfig) {
        this.templateConfig = templateConfig;
    }

    /**
     * Accepts any int. Values other than the TEMPLATE_FEATURE_* codes 0, 1 and 2 are stored
     * unchanged.
     */
    public final void setTemplateFeatureType(int templateFeatureType) {
        this.templateFeatureType = templateFeatureType;
    }

    public final void setTemplateResourceVO(@Nullable TemplateResource templateResourceVO) {
        this.templateResourceVO = templateResourceVO;
    }

    public final void setTemplateType(int templateType) {
        this.templateType = templateType;
    }

    /**
     * Not validated. Zero or negative values are stored as given.
     */
    public final void setTimeLimitInSeconds(int timeLimitInSeconds) {
        this.timeLimitInSeconds = timeLimitInSeconds;
    }

    public final void setUpdatedTime(long updatedTime) {
        this.updatedTime = updatedTime;
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
        }

    }
}
