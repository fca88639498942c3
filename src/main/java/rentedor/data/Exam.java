/*
 * Mutable record describing one exam: ids, name, type, subject, stage, start, end and current
 * times, and a nested ExamResource. Each field has a plain getter and setter with no validation,
 * so a value such as an endTime before startTime is stored as given. Primitives start at zero or
 * false, examName and resourceVO start null, and only stageName is non-null by annotation.
 */
package rentedor.data;

import com.zensazo.android.common.data.BaseData;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class Exam extends BaseData {
	/**
	 * Kept separate from startTime and endTime; nothing in this class compares the three.
	 */
	private long currentTime;
	private long endTime;
	private boolean everEnter;
	private long examId;
	@Nullable
	private String examName;
	private int examType;
	private long forbidOffset;
	@Nullable
	private ExamResource resourceVO;
	private int stageId;
	@NotNull
	private String stageName = "";
	private long startTime;
	private int subject;

	public final long getCurrentTime() {
		return this.currentTime;
	}

	public final long getEndTime() {
		return this.endTime;
	}

	public final boolean getEverEnter() {
		return this.everEnter;
	}

	public final long getExamId() {
		return this.examId;
	}

	@Nullable
	public final String getExamName() {
		return this.examName;
	}

	public final int getExamType() {
		return this.examType;
	}

	public final long getForbidOffset() {
		return this.forbidOffset;
	}

	@Nullable
	public final ExamResource getResourceVO() {
		return this.resourceVO;
	}

	public final int getStageId() {
		return this.stageId;
	}

	@NotNull
	public final String getStageName() {
		return this.stageName;
	}

	public final long getStartTime() {
		return this.startTime;
	}

	public final int getSubject() {
		return this.subject;
	}

	public final void setCurrentTime(long currentTime) {
		this.currentTime = currentTime;
	}

	public final void setEndTime(long endTime) {
		this.endTime = endTime;
	}

	public final void setEverEnter(boolean everEnter) {
		this.everEnter = everEnter;
	}

	public final void setExamId(long examId) {
		this.examId = examId;
	}

	public final void setExamName(@Nullable String examName) {
		this.examName = examName;
	}

	public final void setExamType(int examType) {
		this.examType = examType;
	}

	public final void setForbidOffset(long forbidOffset) {
		this.forbidOffset = forbidOffset;
	}

	public final void setResourceVO(@Nullable ExamResource resourceVO) {
		this.resourceVO = resourceVO;
	}

	public final void setStageId(int stageId) {
		this.stageId = stageId;
	}

	/**
	 * No runtime null check here; callers must pass a non-null value to keep getStageName's
	 * contract.
	 */
	public final void setStageName(@NotNull String stageName) {
		this.stageName = stageName;
	}

	public final void setStartTime(long startTime) {
		this.startTime = startTime;
	}

	public final void setSubject(int subject) {
		this.subject = subject;
	}
}
