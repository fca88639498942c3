/*
 * Mutable holder pairing a nullable list of UnitExamAnswerInfo with two boxed Long values,
 * answerTotalTime and currentTime. Both Longs start at 0 but can be set to null.
 */
package rentedor.data;

import com.zensazo.android.common.data.BaseData;

import java.util.List;

import org.jetbrains.annotations.Nullable;

public final class UnitExamRestoreAnswer extends BaseData {
	@Nullable
	private List<UnitExamAnswerInfo> answerQuestionInfos;
	@Nullable
	private Long answerTotalTime = 0L;
	@Nullable
	private Long currentTime = 0L;

	@Nullable
	public final List<UnitExamAnswerInfo> getAnswerQuestionInfos() {
		return this.answerQuestionInfos;
	}

	@Nullable
	public final Long getAnswerTotalTime() {
		return this.answerTotalTime;
	}

	@Nullable
	public final Long getCurrentTime() {
		return this.currentTime;
	}

	public final void setAnswerQuestionInfos(@Nullable List<UnitExamAnswerInfo> answerQuestionInfos) {
		this.answerQuestionInfos = answerQuestionInfos;
	}

	public final void setAnswerTotalTime(@Nullable Long answerTotalTime) {
		this.answerTotalTime = answerTotalTime;
	}

	public final void setCurrentTime(@Nullable Long currentTime) {
		this.currentTime = currentTime;
	}
}
