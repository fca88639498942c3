/*
 * Extends PicBookContent with encyclopedia course content fields: an experiment id, flag and jump
 * URL, an optional question, a web app, screen projection data and two encrypted video URLs. The
 * TYPE_ constants name the content type codes 1, 2, 4 and 5, though nothing in this class reads
 * them. Every field is read only through a getter.
 */
package com.vallenix.android.encyclopedia.data;

import androidx.compose.runtime.internal.StabilityInferred;

import com.vallenix.android.zebraenglish.episode.data.PicBookContent;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.jvm.internal.DefaultConstructorMarker;

@StabilityInferred(parameters = 0)
public final class PediaCourseContent
        extends PicBookContent {
    public static final int $stable = 8;
    /**
     * No constant here is defined for code 3, so the codes jump from 2 to 4.
     */
    public static final int TYPE_VIDEO = 1; // 视频
    public static final int TYPE_WEBAPP = 2; // 网页
    public static final int TYPE_EXPERIMENT = 4; // 动手实验
    public static final int TYPE_QUIZ = 5; // 互动问答

    private long experimentId;
    /**
     * A primitive flag, so it defaults to false when the data leaves it unset, just as
     * experimentId defaults to 0.
     */
    private boolean experimentHasWebappConclusion;
    @Nullable
    private String experimentJumpUrl;
    @Nullable
    private EncyQuestionVO encyQuestion;
    @Nullable
    private PediaWebApp webApp;
    @Nullable
    private ScreenProjectionVO screenProjection;
    @Nullable
    private String encryptUhdVideoUrl;
    @Nullable
    private String encryptDashUdVideoUrl;
    /**
     * A companion holder with no members, and the null argument fills the marker parameter its
     * constructor takes.
     */
    @NotNull
    public static final PediaCourseContentCompanion Companion = new PediaCourseContentCompanion(null);

    public final long getExperimentId() {
        return this.experimentId;
    }

    public final boolean getExperimentHasWebappConclusion() {
        return this.experimentHasWebappConclusion;
    }

    @Nullable
    public final String getExperimentJumpUrl() {
        return this.experimentJumpUrl;
    }

    @Nullable
    public final EncyQuestionVO getEncyQuestion() {
        return this.encyQuestion;
    }

    @Nullable
    public final PediaWebApp getWebApp() {
        return this.webApp;
    }

    @Nullable
    public final ScreenProjectionVO getScreenProjection() {
        return this.screenProjection;
    }

    @Nullable
    public final String getEncryptUhdVideoUrl() {
        return this.encryptUhdVideoUrl;
    }

    @Nullable
    public final String getEncryptDashUdVideoUrl() {
        return this.encryptDashUdVideoUrl;
    }

    public static final class PediaCourseContentCompanion {
        public PediaCourseContentCompanion(DefaultConstructorMarker defaultConstructorMarker) {
        }
    }
}
