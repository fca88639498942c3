/*
 * Starts a speech-scoring session by resetting the helper's state, building a parameter map from
 * the query and headers, and sending one init message through the helper. Cancel and stop go
 * straight to the helper. The helper holds the callback and the session flags, and start
 * reinitialises all of them. The request id derived from the audio path is kept for
 * currentRequestId.
 */
package unnamed;

import com.vallenix.android.zebraenglish.record.AudioRecognizerHelper;
import com.vallenix.android.zebraenglish.record.RecognizerType;
import com.vallenix.android.zebraenglish.record.data.ScoreResult;
import com.vallenix.android.zebraenglish.record.websocket.data.InitUpstreamMessage;
import com.zebra.lib.log.tags.CommonBizTag;
import com.zebra.service.media.ZebraMediaServiceApi;

import java.util.Collection;
import java.util.Map;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class SpeechRecognizerImpl implements Recognizer {
    @NotNull
    public final RecognitionSession<ScoreResult> recognizerHelper;
    public final int sessionType;
    @Nullable
    public String audioPath;
    /**
     * Holds the request id computed from the audio path in start; it is null until start runs.
     */
    @Nullable
    public String resultPath;

    public SpeechRecognizerImpl(int sessionType) {
        this.sessionType = sessionType;
        this.recognizerHelper = new AudioRecognizerHelper();
    }

    @Override // unnamed.Recognizer
    @Nullable
    public String currentRequestId() {
        return this.resultPath;
    }

    @Override // unnamed.Recognizer
    public void start(String text, String referenceText, Object q, RecognizerType type, SuccessCallback callback, HeaderSet headerSet) {
        ScoreQuery query = (ScoreQuery) q;
        Intrinsics.checkNotNullParameter(type, "type");
        Intrinsics.checkNotNullParameter(callback, "callback");
        this.audioPath = text;
        this.resultPath = ZebraMediaServiceApi.INSTANCE.getAudioFileHelper().getRequestId(text);
        // Installs the callback and sets the flags to started and not cancelled, stopped or
        // finished before anything is sent, so flags from an earlier session do not carry over.
        this.recognizerHelper.getResultRef().set(callback);
        this.recognizerHelper.isStarted().set(true);
        this.recognizerHelper.isCancelled().set(false);
        this.recognizerHelper.isStopped().set(false);
        this.recognizerHelper.isFinished().set(false);
        LoggerFactory.createLogger(CommonBizTag.SpeechRecognitionInternal, "commonTag", "tag(commonTag.tag)").info(ComposeUtils.concat("start send msg ", text));
        InitUpstreamMessage message = new InitUpstreamMessage();
        // The message text is the trimmed reference text, or null when none is given.
        message.setText(referenceText != null ? kotlin.text.StringsKt.trim((CharSequence) referenceText).toString() : null);
        Map<String, String> map = this.recognizerHelper.buildHeaders(this.resultPath, this.audioPath);
        if (query != null) {
            Collection<Integer> spellingWordIndexes = query.spellingWordIndexes;
            // Only non-empty collections are sent; indexes 2 and 5 join to "2,5", and the -1 limit
            // means no truncation.
            if (!(spellingWordIndexes == null || spellingWordIndexes.isEmpty())) {
                map.put("spellingWordIndex", CollectionsKt.joinToString(spellingWordIndexes, ",", "", "", -1, "...", null));
            }
        }
        if (query != null) {
            String wordPronunciation = query.wordPronunciation;
            if (wordPronunciation != null && wordPronunciation.length() > 0) {
                map.put("wordPronunciation", wordPronunciation);
            }
        }
        if (query != null) {
            String sampleAudioUrl = query.sampleAudioUrl;
            // Unlike wordPronunciation, which only rejects an empty value, the URL is also skipped
            // when it is whitespace only.
            if (sampleAudioUrl != null && !kotlin.text.StringsKt.isBlank(sampleAudioUrl)) {
                map.put("sampleAudioUrl", sampleAudioUrl);
            }
        }
        if (query != null) {
            Number stageId = query.stageId;
            if (stageId != null) {
                // intValue truncates, so a stage id of 3.7 is sent as "3".
                map.put("stageId", String.valueOf(stageId.intValue()));
            }
        }
        if (query != null) {
            Number episodeId = query.episodeId;
            if (episodeId != null) {
                map.put("episodeId", String.valueOf(episodeId.intValue()));
            }
        }
        // This key is always set; with no query its value is the string "null".
        map.put("isTVShow", String.valueOf(query != null ? query.isTvShow : null));
        if (!(query == null || query.params == null)) {
            // Entries from query.params are copied after the other query values, so they replace
            // any key set above, such as stageId.
            for (Map.Entry<String, String> entry : query.params.entrySet()) {
                map.put(entry.getKey(), entry.getValue());
            }
        }
        if (headerSet != null) {
            String context = headerSet.getContext();
            // A context from the header set is added only when present and, coming after params,
            // overrides any context key from them.
            if (context != null) {
                map.put("context", context);
            }
        }
        message.setParams(map);
        this.recognizerHelper.send(message, type, this.sessionType);
    }

    @Override // unnamed.Recognizer
    public void cancel() {
        this.recognizerHelper.cancel();
    }

    @Override // unnamed.Recognizer
    public void stop() {
        this.recognizerHelper.stop();
    }
}
