/*
 * Mutable bundle of content for one exam. It holds the question list, maps from question id to
 * book id, tag or analysis video URL, and id-keyed ChineseBookVO maps for books and articles. It
 * also holds resource URLs with a total size, a raw JsonElement block, and web app settings.
 * Reference fields start null, and the setters store the given objects without copying or checks,
 * so callers share the maps and lists they pass in. Nothing here ties the question-id maps to the
 * questions list, so a map may lack a key for some question.
 */
package rentedor.data;

import com.vallenix.android.zebraenglish.episode.data.ChineseBookVO;
import com.vallenix.android.zebraenglish.episode.data.Question;
import com.google.gson.JsonElement;
import com.zensazo.android.common.data.BaseData;

import java.util.List;
import java.util.Map;

import org.jetbrains.annotations.Nullable;

public final class ExamResource extends BaseData {
	private long examId;
	@Nullable
	private Map<Long, ChineseBookVO> id2ChineseBook;
	@Nullable
	private Map<Long, ChineseBookVO> id2EnglishArticle;
	/**
	 * Kept as an unparsed Gson JsonElement, so its structure is left to whoever reads it.
	 */
	@Nullable
	private JsonElement pumpkinUnitEvaluationContentJson;
	@Nullable
	private Map<Long, String> questionId2AnalysisVideoUrl;
	/**
	 * Key and value are both boxed Long, so a get with an int literal autoboxes to Integer and
	 * returns null.
	 */
	@Nullable
	private Map<Long, Long> questionId2BookId;
	@Nullable
	private Map<Long, String> questionId2tag;
	@Nullable
	private List<Question> questions;
	@Nullable
	private String readBookAnswerQuestionAudioUrl;
	@Nullable
	private List<String> resourceUrls;
	/**
	 * Not recomputed from resourceUrls; it keeps whatever value was last set, defaulting to 0.
	 */
	private long totalSize;
	/**
	 * Separate from webApp: a true value does not by itself make getWebApp non-null.
	 */
	private boolean useNewWebApp;
	@Nullable
	private UnitExamMathWebApp webApp;

	public final long getExamId() {
		return this.examId;
	}

	@Nullable
	public final Map<Long, ChineseBookVO> getId2ChineseBook() {
		return this.id2ChineseBook;
	}

	@Nullable
	public final Map<Long, ChineseBookVO> getId2EnglishArticle() {
		return this.id2EnglishArticle;
	}

	@Nullable
	public final JsonElement getPumpkinUnitEvaluationContentJson() {
		return this.pumpkinUnitEvaluationContentJson;
	}

	@Nullable
	public final Map<Long, String> getQuestionId2AnalysisVideoUrl() {
		return this.questionId2AnalysisVideoUrl;
	}

	@Nullable
	public final Map<Long, Long> getQuestionId2BookId() {
		return this.questionId2BookId;
	}

	@Nullable
	public final Map<Long, String> getQuestionId2tag() {
		return this.questionId2tag;
	}

	@Nullable
	public final List<Question> getQuestions() {
		return this.questions;
	}

	@Nullable
	public final String getReadBookAnswerQuestionAudioUrl() {
		return this.readBookAnswerQuestionAudioUrl;
	}

	@Nullable
	public final List<String> getResourceUrls() {
		return this.resourceUrls;
	}

	public final long getTotalSize() {
		return this.totalSize;
	}

	public final boolean getUseNewWebApp() {
		return this.useNewWebApp;
	}

	@Nullable
	public final UnitExamMathWebApp getWebApp() {
		return this.webApp;
	}

	public final void setExamId(long examId) {
		this.examId = examId;
	}

	public final void setId2ChineseBook(@Nullable Map<Long, ChineseBookVO> id2ChineseBook) {
		this.id2ChineseBook = id2ChineseBook;
	}

	public final void setId2EnglishArticle(@Nullable Map<Long, ChineseBookVO> id2EnglishArticle) {
		this.id2EnglishArticle = id2EnglishArticle;
	}

	public final void setPumpkinUnitEvaluationContentJson(@Nullable JsonElement pumpkinUnitEvaluationContentJson) {
		this.pumpkinUnitEvaluationContentJson = pumpkinUnitEvaluationContentJson;
	}

	public final void setQuestionId2AnalysisVideoUrl(@Nullable Map<Long, String> questionId2AnalysisVideoUrl) {
		this.questionId2AnalysisVideoUrl = questionId2AnalysisVideoUrl;
	}

	public final void setQuestionId2BookId(@Nullable Map<Long, Long> questionId2BookId) {
		this.questionId2BookId = questionId2BookId;
	}

	public final void setQuestionId2tag(@Nullable Map<Long, String> questionId2tag) {
		this.questionId2tag = questionId2tag;
	}

	public final void setQuestions(@Nullable List<Question> questions) {
		this.questions = questions;
	}

	public final void setReadBookAnswerQuestionAudioUrl(@Nullable String readBookAnswerQuestionAudioUrl) {
		this.readBookAnswerQuestionAudioUrl = readBookAnswerQuestionAudioUrl;
	}

	public final void setResourceUrls(@Nullable List<String> resourceUrls) {
		this.resourceUrls = resourceUrls;
	}

	public final void setTotalSize(long totalSize) {
		this.totalSize = totalSize;
	}

	public final void setUseNewWebApp(boolean useNewWebApp) {
		this.useNewWebApp = useNewWebApp;
	}

	public final void setWebApp(@Nullable UnitExamMathWebApp webApp) {
		this.webApp = webApp;
	}
}
