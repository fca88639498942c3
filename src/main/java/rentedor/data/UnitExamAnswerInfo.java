/*
 * Mutable record of one answer, with nullable question id, index, content, score, star count and
 * action time. isCorrect reduces the star count to a yes-or-no result, and toString delegates to
 * writeJson.
 */
package rentedor.data;

import com.zensazo.android.common.data.BaseData;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class UnitExamAnswerInfo extends BaseData {
	/**
	 * The exact star count that marks an answer as correct.
	 */
	public static final int CORRECT_STAR_COUNT = 3;
	@NotNull
	public static final UnitExamAnswerInfoCompanion Companion = new UnitExamAnswerInfoCompanion((DefaultConstructorMarker)null);
	@Nullable
	private Long actionTime;
	@Nullable
	private String content;
	@Nullable
	private Integer index;
	@Nullable
	private Long questionId;
	@Nullable
	private Integer score;
	@Nullable
	private Integer starCount;

	@Nullable
	public final Long getActionTime() {
		return this.actionTime;
	}

	@Nullable
	public final String getContent() {
		return this.content;
	}

	@Nullable
	public final Integer getIndex() {
		return this.index;
	}

	@Nullable
	public final Long getQuestionId() {
		return this.questionId;
	}

	@Nullable
	public final Integer getScore() {
		return this.score;
	}

	@Nullable
	public final Integer getStarCount() {
		return this.starCount;
	}

	public final boolean isCorrect() {
		// A null starCount counts as 0, so it is never correct. For example, 3 gives true, while 2
		// or 4 gives false.
		Integer starCount = this.starCount;
		// Compares against the literal 3, the same value as CORRECT_STAR_COUNT; changing the
		// constant alone would not change this test.
		return (starCount != null ? starCount : 0) == 3;
	}

	public final void setActionTime(@Nullable Long actionTime) {
		this.actionTime = actionTime;
	}

	public final void setContent(@Nullable String content) {
		this.content = content;
	}

	public final void setIndex(@Nullable Integer index) {
		this.index = index;
	}

	public final void setQuestionId(@Nullable Long questionId) {
		this.questionId = questionId;
	}

	public final void setScore(@Nullable Integer score) {
		this.score = score;
	}

	public final void setStarCount(@Nullable Integer starCount) {
		this.starCount = starCount;
	}

	@Override
	@NotNull
	public String toString() {
		// Returns writeJson's result, so printing an instance shows that text rather than the
		// default class-and-hash form.
		return this.writeJson();
	}

	public static final  class UnitExamAnswerInfoCompanion {
		public UnitExamAnswerInfoCompanion(DefaultConstructorMarker marker) {
		}
	}
}
