/*
 * WebSocket client for speech and music recognition whose recognizer type decides both how
 * incoming frames are parsed and which URL is used. parse decodes each frame as UTF-8 text and
 * routes it to the GsonUtils-based helper for that type, and each helper returns a typed
 * downstream message or null on failure. getUrl adds user id, server time and product id query
 * parameters for most types and returns the base URL unchanged for the rest. Pinging is switched
 * off at construction.
 */
package unnamed;

import com.vallenix.android.chinese.poetry.recitepage.data.BaseChinesePoetryReciteDownstreamMessage;
import com.vallenix.android.network.storage.NetworkStore;
import com.vallenix.android.network.websocket.PingingWebSocketClient;
import com.vallenix.android.zebraenglish.aitalk.message.BaseAITalkDownstreamMessage;
import com.vallenix.android.zebraenglish.record.RecognizerType;
import com.vallenix.android.zebraenglish.record.websocket.data.BaseDownstreamMessage;
import com.vallenix.android.zebraenglish.record.websocket.data.VADDownStreamMessage;
import com.vallenix.android.zebramusic.record.BaseMusicDownstreamMessage;
import com.vallenix.android.zebramusic.record.HiSingScoreDownstreamMessage;
import com.vallenix.android.zebramusic.record.SummaryDownstreamMessage;
import com.zebra.android.common.util.ProductConfigManager;
import com.zebra.service.account.AccountServiceApi;

import java.util.ArrayList;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.Charsets;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class RecognizeWebSocket extends PingingWebSocketClient {

    @NotNull
    public final RecognizerType recognizerType;

    /**
     * The superclass gets the raw url; getUrl later builds on it.
     */
    public RecognizeWebSocket(@NotNull RecognizerType type, @NotNull String url) {
        super(url, false, false);
        this.recognizerType = type;
        // Overrides the inherited enablePing after construction, turning pings off for this
        // client.
        this.enablePing = false;
    }

    @Override
    @Nullable
    public Object parse(@NotNull byte[] msg) {
        Intrinsics.checkNotNullParameter(msg, "msg");
        String text = new String(msg, Charsets.UTF_8);
        // The seven speaking-style types share one parser; a type listed in no case, such as
        // Silence, falls to the default and yields null.
        switch (this.recognizerType) {
            case GPTTalk:
            case MagicTower:
            case Chinese:
            case Presentation:
            case AiOralCourse:
            case AiOpenQA:
            case Speaking:
                return processInputSpeaking(text);
            case AITalk:
                return processInputAITalk(text);
            case ChinesePoetryRecite:
                return processInputWord(text);
            case MusicSing:
            case MusicInstrumentKeyExplore:
            case MusicInstrument:
                return processInputHiSing(text);
            case MusicSingRealTime:
                return processInputHiSingRealTime(text);
            case MusicHiSing:
                return processInputHiSingScore(text);
            default:
                Logger4.tag("zb_recognize_ws").d("no match recognizeType: " + this.recognizerType);
                return null;
        }
    }

    private BaseDownstreamMessage processInputSpeaking(String message) {
        try {
            BaseDownstreamMessage baseDownstreamMessage = GsonUtils.fromJson2(message, BaseDownstreamMessage.class);
            // VAD messages become null for every type except Presentation; all other parsed
            // messages pass through, including a null result.
            if (this.recognizerType == RecognizerType.Presentation || !(baseDownstreamMessage instanceof VADDownStreamMessage)) {
                return baseDownstreamMessage;
            }
            return null;
        } catch (Throwable e) {
            // Any parse failure is logged under the zb_recognize_ws tag and turned into null, so
            // one bad frame does not throw out of parse.
            Logger4.tag("zb_recognize_ws").e(e);
            return null;
        }
    }

    private BaseAITalkDownstreamMessage processInputAITalk(String message) {
        try {
            BaseAITalkDownstreamMessage baseAITalkDownstreamMessage = GsonUtils.fromJson2(message, BaseAITalkDownstreamMessage.class);
            if (baseAITalkDownstreamMessage != null) {
                return baseAITalkDownstreamMessage;
            }
            return null;
        } catch (Throwable e) {
            // Failures here and in the parsers below are logged under the recognize_d tag and
            // return null.
            Logger4.tag("recognize_d").e(e);
            return null;
        }
    }

    private BaseChinesePoetryReciteDownstreamMessage processInputWord(String message) {
        try {
            BaseChinesePoetryReciteDownstreamMessage baseChinesePoetryReciteDownstreamMessage = GsonUtils.fromJson2(message, BaseChinesePoetryReciteDownstreamMessage.class);
            if (baseChinesePoetryReciteDownstreamMessage != null) {
                return baseChinesePoetryReciteDownstreamMessage;
            }
            return null;
        } catch (Throwable e) {
            Logger4.tag("recognize_d").e(e);
            return null;
        }
    }

    /**
     * Serves MusicSing, MusicInstrument and MusicInstrumentKeyExplore and returns the parsed
     * message without filtering.
     */
    private BaseMusicDownstreamMessage processInputHiSing(String message) {
        try {
            return GsonUtils.fromJson2(message, BaseMusicDownstreamMessage.class);
        } catch (Throwable e) {
            Logger4.tag("recognize_d").e(e);
            return null;
        }
    }

    private SummaryDownstreamMessage processInputHiSingRealTime(String message) {
        try {
            return GsonUtils.fromJson2(message, SummaryDownstreamMessage.class);
        } catch (Throwable e) {
            Logger4.tag("recognize_d").e(e);
            return null;
        }
    }

    private HiSingScoreDownstreamMessage processInputHiSingScore(String message) {
        try {
            return GsonUtils.fromJson2(message, HiSingScoreDownstreamMessage.class);
        } catch (Throwable e) {
            Logger4.tag("recognize_d").e(e);
            return null;
        }
    }

    @NotNull
    @Override
    public String getUrl() {
        // The case list differs from parse: Silence gets query parameters here, while MagicTower,
        // AITalk, MusicSingRealTime and MusicHiSing connect to the plain URL.
        switch (this.recognizerType) {
            case GPTTalk:
            case Chinese:
            case Presentation:
            case AiOralCourse:
            case AiOpenQA:
            case ChinesePoetryRecite:
            case MusicSing:
            case MusicInstrument:
            case MusicInstrumentKeyExplore:
            case Silence:
            case Speaking:
                ArrayList arrayList = new ArrayList();
                // User id, server time and product id are read at call time, so the timestamp can
                // differ on each call.
                arrayList.add(new QueryParam("userId", String.valueOf(AccountServiceApi.INSTANCE.getUserLogic().getUserId())));
                arrayList.add(new QueryParam("timestamp", String.valueOf(NetworkStore.getInstance().getServerTime())));
                arrayList.add(new QueryParam("_productId", String.valueOf(ProductConfigManager.getInstance().getProductId())));
                // Builds a query string from the three parameters and appends it to the base url
                // field.
                String appendQuery = ArrayUtils.appendQuery(this.url, ArrayUtils.buildQuery(arrayList));
                // Throws if the joined URL came back null, as the NotNull return requires.
                Intrinsics.checkNotNullExpressionValue(appendQuery, "{\n                val pa\u2026ry(params))\n            }");
                return appendQuery;
            default:
                String plainUrl = this.url;
                Intrinsics.checkNotNullExpressionValue(plainUrl, "{\n                super.getUrl()\n            }");
                return plainUrl;
        }
    }
}
