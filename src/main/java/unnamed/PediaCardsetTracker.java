/*
 * Collects splash loading, ByteBuffer-to-file encoding and analytics reporting for the card set
 * detail and card set list pages in one class. loadSplash measures the screen aspect ratio, picks
 * a splash endpoint by product configuration, and runs the resulting flow through error and
 * success handlers in GlobalScope. Each report method builds an insertion-ordered tag map from
 * whichever arguments are non-null. It wraps that map with a fixed path and event id in FrogData
 * and sends it through FrogEventUtil or Frog. Every report reads the shared static appId and
 * sessionId, so their values at call time go out with each event.
 */
package unnamed;

import android.util.Log;

import androidx.annotation.NonNull;

import com.vallenix.android.zebraenglish.log.SlsClog;
import com.vallenix.android.zebraenglish.splash.LoadSplashErrorFlow;
import com.vallenix.android.zebraenglish.splash.LoadSplashSuccessFlow;
import com.vallenix.android.zebraenglish.splash.api.SplashApi;
import com.vallenix.android.zebraenglish.splash.data.Splash;
import com.bramenia.android.frog.Frog;
import com.bramenia.android.frog.model.FrogData;
import com.bumptech.glide.util.ByteBufferUtil;
import com.zebra.android.common.util.ProductConfigManager;
import com.zebra.lib.log.tags.BizTag;
import com.zebra.lib.log.tags.ContainerTag;

import java.io.Closeable;
import java.io.File;
import java.io.IOException;
import java.math.BigDecimal;
import java.nio.ByteBuffer;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Timer;

import kotlin.Pair;
import kotlin.Result;
import kotlin.ResultKt;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.GlobalScope;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class PediaCardsetTracker implements SplashLoader, FileEncoder
{

    /**
     * Two separate instances; the class has no instance fields, so either one behaves the same.
     */
    @NotNull
    public static final PediaCardsetTracker INSTANCE = new PediaCardsetTracker();
    @NotNull
    public static final PediaCardsetTracker DEFAULT_INSTANCE = new PediaCardsetTracker();

    /**
     * Read together with appId by every report method when it builds FrogData; both are public
     * mutable statics, so whatever they hold at call time goes out with the event.
     */
    @NotNull
    public static String sessionId = "";

    public static int appId;

    /**
     * A daemon timer's thread does not keep the JVM alive.
     */
    @NotNull
    public static final Timer createTimer(@Nullable String name, boolean isDaemon) {
        return new Timer(isDaemon);
    }

    // Closes the resource; a failure while closing is attached to the original cause
    public static final void closeFinally(@Nullable Closeable $this$closeFinally, @Nullable Throwable cause) throws IOException {
        if ($this$closeFinally != null) {
            // With no earlier failure, an exception from close propagates to the caller; with one,
            // any Throwable from close is caught so it does not replace the original cause.
            if (cause == null) {
                $this$closeFinally.close();

            } else {
                try {
                    $this$closeFinally.close();

                } catch (Throwable closeException) {
                    MissionUtilsImpl.addSuppressed(cause, closeException);
                }
            }
        }
    }

    @Override
    public void loadSplash() {
        BizTag bizTag = BizTag.Splash;
        ContainerTag containerTag;
        // The mask test is constant (6 & 2 equals 2), so NativeContainer is always chosen; the
        // same holds for the error tag below.
        if ((6 & 2) != 0) {
            containerTag = ContainerTag.NativeContainer;
        } else {
            containerTag = null;
        }
        // The tag joins the business and container tags with '-' and is used to log that a splash
        // load is starting.
        StringBuilder tagBuilder = TagBuilder.startTag(bizTag, "bizTag", containerTag, "containerTag");
        FrogEventUtil.appendTags(bizTag, tagBuilder, '-', containerTag, '-');
        TagBuilder.buildLogger(tagBuilder, null, "tag(\"${bizTag.tag}$TAG_S\u2026EPARATOR${funcTag?.tag}\")").info("load splash");

        SplashStore.loadingDone = false;

        // Screen aspect ratio rounded to three decimals; 16:9 is used when it cannot be computed
        Object ratio;
        try {
            // Float division means a zero width yields Infinity or NaN rather than throwing; the
            // BigDecimal constructor then rejects that string and control lands in the catch.
            // Example: 2340 by 1080 gives 2.1666667, which half-up rounding (mode 4) to three
            // places turns into 2.167.
            float ratioTemp = ScreenMetrics.screenHeight * 1.0f / ScreenMetrics.screenWidth;
            ratio = new BigDecimal(String.valueOf(ratioTemp)).setScale(3, 4).floatValue();
        } catch (Throwable e) {
            // From here ratio holds either a Float or a Result.Failure, and the code below tells
            // them apart with instanceof.
            ratio = ResultKt.createFailure(e);
        }

        Throwable throwable;
        {
            throwable = ratio instanceof Result.Failure ? ((Result.Failure) ratio).exception : null;
            if (throwable != null) {
                BizTag errorBizTag = BizTag.Splash;
                ContainerTag errorContainerTag;
                if ((2 & 6) != 0) {
                    errorContainerTag = ContainerTag.NativeContainer;
                } else {
                    errorContainerTag = null;
                }
                StringBuilder errorTagBuilder = TagBuilder.startTag(errorBizTag, "bizTag", errorContainerTag, "containerTag");
                FrogEventUtil.appendTags(errorBizTag, errorTagBuilder, '-', errorContainerTag, '-');
                TagBuilder.buildLogger(errorTagBuilder, null, "tag(\"${bizTag.tag}$TAG_S\u2026EPARATOR${funcTag?.tag}\")")
                        .logError(throwable, "ratio calculate error");

                // The screen dimensions are sent with the error so the values that failed can be
                // seen.
                Pair[] pairs = new Pair[2];
                pairs[0] = new Pair<>("height", String.valueOf(ScreenMetrics.screenHeight));
                pairs[1] = new Pair<>("width", String.valueOf(ScreenMetrics.screenWidth));
                SlsClog.Companion.logToConan("SplashHelper/ratioError", pairs);
            }
        }

        Float fallbackRatio = 1.7777778F;
        float finalRatio;
        // On failure the fallback replaces the ratio, so the request always gets a number; for
        // example, a zero width sends 1.7777778.
        finalRatio = ((Number)(ratio instanceof Result.Failure ? fallbackRatio : ratio)).floatValue();

        Flow<ZResponse<List<Splash>>> service;
        // Product checks run in order and the first match picks the endpoint; each endpoint
        // receives the ratio as a string such as "2.167".
        if (ProductConfigManager.isProduct24000007()) {
            service = ((SplashApi.Service)SplashApi.INSTANCE.getService()).getPediaOverseaSplash(String.valueOf(finalRatio));

        } else if (ProductConfigManager.isProduct1311()) {
            service = ((SplashApi.Service)SplashApi.INSTANCE.getService()).getEvaSplash(String.valueOf(finalRatio));

        } else {
            service = ((SplashApi.Service)SplashApi.INSTANCE.getService()).getSplash(String.valueOf(finalRatio));

        }

        // The service flow is wrapped first by the error handler, then by the success handler, and
        // launched in GlobalScope. It is therefore not tied to any caller's lifecycle, and
        // loadSplash returns before the response arrives.
        FlowKt.launchIn(FlowKt.flow(new LoadSplashSuccessFlow(
                FlowKt.flow(new LoadSplashErrorFlow(
                        service)))), GlobalScope.INSTANCE);
    }

    @Override
    public boolean encode(@NonNull Object data, @NonNull File file, @NonNull DecodeOptions options) {
        // The cast is unchecked: data that is not a ByteBuffer throws ClassCastException, which
        // the IOException handler below does not catch.
        ByteBuffer buffer = (ByteBuffer) data;
        try {
            ByteBufferUtil.toFile(buffer, file);
            return true;

        } catch (IOException e) {
            // Write failures reach the caller only through the false return; the debug log appears
            // only when that tag's level allows it.
            if (Log.isLoggable("ByteBufferEncoder", Log.DEBUG)) {
                Log.d("ByteBufferEncoder", "Failed to write data", e);
            }
            return false;
        }
    }

    public int resolveStatus(@Nullable Boolean isPlaying, @Nullable Boolean isFinished) {
        // Checks run in this order, so an isFinished of false wins: isPlaying true with isFinished
        // false gives 3. Only explicit Boolean values match; nulls fall through, and both null
        // give -1.
        if (Intrinsics.areEqual(isFinished, Boolean.FALSE)) {
            return 3;

        } else if (Intrinsics.areEqual(isPlaying, Boolean.FALSE)) {
            return 2;

        } else if (Intrinsics.areEqual(isPlaying, Boolean.TRUE)) {
            return 1;

        }

        return -1;
    }

    public static void reportPlayClickWithDefaults(PediaCardsetTracker classInstance,
            Long cardId, Long cardsetId, Integer playStatus, Long duration, Boolean isLow,
            Long playtime, String string, int flags) {
        // Each set bit clears one argument in parameter order, from bit 1 for cardId to bit 64 for
        // string; for example, flags 96 (32 + 64) clears playtime and string and keeps the rest.
        if ((flags & 1) != 0) {
            cardId = null;
        }
        if ((flags & 2) != 0) {
            cardsetId = null;
        }
        if ((flags & 4) != 0) {
            playStatus = null;
        }
        if ((flags & 8) != 0) {
            duration = null;
        }
        if ((flags & 16) != 0) {
            isLow = null;
        }
        if ((flags & 32) != 0) {
            playtime = null;
        }
        if ((flags & 64) != 0) {
            string = null;
        }
        // Arguments pass by position: cardsetId becomes parentCardId, duration becomes position,
        // isLow becomes isFavorite, playtime becomes pauseTimes, and string becomes containerName.
        classInstance.reportPlayClick(cardId, cardsetId, playStatus, duration, isLow, playtime, string);
    }

    public void reportPlayClick(@Nullable Long cardId, @Nullable Long parentCardId,
            @Nullable Integer status, @Nullable Long position, @Nullable Boolean isFavorite,
            @Nullable Long pauseTimes, @Nullable String containerName) {

        // LinkedHashMap keeps insertion order, so tags go out in the order they are added; a null
        // argument adds no key at all.
        LinkedHashMap<String, String> tags;
        tags = new LinkedHashMap<String, String>(); 

        if (status != null) {
            // status goes in first, through TagBuilder rather than a direct put.
            String value = (String) TagBuilder.putValue(status, tags, "playstatus");
        }
        if (cardId != null) {
            String value = tags.put("cardid", String.valueOf(cardId));
        }
        if (position != null) {
            // position is recorded under the key duration.
            String value = tags.put("duration", String.valueOf(position));
        }
        if (parentCardId != null) {
            String value = tags.put("cardsetid", String.valueOf(parentCardId));
        }
        if (isFavorite != null) {
            String value = tags.put("islow", isFavorite.booleanValue() ? "1" : "0");
        }
        if (pauseTimes != null) {
            String value = tags.put("playtime", String.valueOf(pauseTimes));
        }
        if (containerName != null) {
            String value = tags.put("pagefrom", containerName);
        }

        // The path and event id 13925 are fixed for the play click; the same FrogData is passed as
        // both the first and the last argument.
        FrogData data = new FrogData(
                appId, 
                sessionId, 
                "/click/PediaCardsetDetail/play", 
                13925L, 
                tags
        );

        FrogEventUtil.reportPageEvent(data, 
                "PediaCardsetDetail", 
                "click", 
                "play", 
                data
        );
    }

    public void reportEnterEvent(@Nullable Long position, @Nullable Long parentCardId,
            @Nullable Boolean isFavorite, @Nullable Integer containerId, @Nullable Integer status) {
        LinkedHashMap<String, String> tags;
        tags = new LinkedHashMap<String, String>();

        if (position != null) {
            // In the enter event, position is what fills the cardid tag.
            String value = tags.put("cardid", String.valueOf(position));
        }
        if (parentCardId != null) {
            String value = tags.put("cardsetid", String.valueOf(parentCardId));
        }
        if (isFavorite != null) {
            String value = tags.put("islow", isFavorite.booleanValue() ? "1" : "0");
        }
        if (containerId != null) {
            // containerId is sent under pagefrom as its decimal string, whereas the play click
            // takes a page name string for that key.
            int temp = containerId;
            String value = tags.put("pagefrom", String.valueOf(temp));
        }
        if (status != null) {
            String value = tags.put("cardstatus", String.valueOf(status));
        }

        FrogData data = new FrogData(
                appId, 
                sessionId, 
                "/event/PediaCardsetDetail/enter", 
                13923L, 
                tags
        );

        FrogEventUtil.reportPageEvent(data, 
                "PediaCardsetDetail", 
                "event", 
                "enter", 
                data
        );
    }

    /**
     * Audio of a card's introduction played to its end; the same tags as a play click, without
     * status or times.
     */
    public void reportAudioFinishPlay(@Nullable Long cardId, @Nullable Long parentCardId,
            boolean isLow, @Nullable String pageFrom) {
        LinkedHashMap<String, String> tags = new LinkedHashMap<String, String>();
        if (cardId != null) {
            tags.put("cardid", String.valueOf(cardId));
        }
        if (parentCardId != null) {
            tags.put("cardsetid", String.valueOf(parentCardId));
        }
        // isLow is a primitive, so islow is present on every finish-play event.
        tags.put("islow", isLow ? "1" : "0");
        if (pageFrom != null) {
            tags.put("pagefrom", pageFrom);
        }
        // Event id 13927; the tags are at most cardid, cardsetid, islow and pagefrom.
        FrogData data = new FrogData(appId, sessionId, "/event/PediaCardsetDetail/finishplay", 13927L, tags);
        FrogEventUtil.reportPageEvent(data, "PediaCardsetDetail", "event", "finishplay", data);
    }

    public void reportDurationEvent(@Nullable Long cardId, @Nullable Long parentCardId,
            @Nullable Boolean isFavorite, @Nullable Long position, @Nullable String tag) {
        LinkedHashMap<String, String> tags;
        tags = new LinkedHashMap<String, String>();

        if (cardId != null) {
            String value = tags.put("cardid", String.valueOf(cardId));
        }
        if (parentCardId != null) {
            String value = tags.put("cardsetid", String.valueOf(parentCardId));
        }
        if (isFavorite != null) {
            String value = tags.put("islow", isFavorite.booleanValue() ? "1" : "0");
        }
        if (position != null) {
            String value = tags.put("duration", String.valueOf(position));
        }
        if (tag != null) {
            String value = tags.put("pagefrom", tag);
        }

        FrogData data;
        data = new FrogData(
                appId, 
                sessionId, 
                "/time/PediaCardsetDetail/duration", 
                13926L, 
                tags
        );

        // position is sent twice, once as the duration tag and once as the FrogData duration.
        data.setDuration(position);
        data.setCurrentPage("PediaCardsetDetail");
        data.setEventAction("time");
        data.setEventName("duration");

        // Unlike the other reports, this one fills in page, action and name itself and logs
        // directly through Frog instead of FrogEventUtil.reportPageEvent.
        Frog.log(data);
    }


    /** The card list page's tags: the user (when known), the page source and the card set. */
    private static LinkedHashMap<String, String> listPageTags(long cardSetId, int source) {
        LinkedHashMap<String, String> tags = new LinkedHashMap<String, String>();
        // userid is added only when the account service returns one; otherwise the key is absent.
        // The key order is userid, source, cardsetid.
        Integer userId = UserIdHelper.getUserId(com.zebra.service.account.AccountServiceApi.INSTANCE);
        if (userId != null) {
            tags.put("userid", String.valueOf(userId));
        }
        tags.put("source", String.valueOf(source));
        tags.put("cardsetid", String.valueOf(cardSetId));
        return tags;
    }

    /** The card list page shows (the same event as the catalog card list's enter). */
    public static void reportEnterListPage(long cardSetId, int source) {
        // Event id 13929 carries only the list-page tags built from cardSetId, source and the
        // user.
        FrogData data = new FrogData(appId, sessionId, "/event/PediaCardsetList/enter", 13929L, listPageTags(cardSetId, source));
        FrogEventUtil.reportPageEvent(data, "PediaCardsetList", "event", "enter", data);
    }

    /** The card list page's time on screen since it was resumed. */
    public static void reportDurationEvent(long duration, long cardSetId, int source) {
        // Each call gets a new map from listPageTags, so adding duration here does not leak into
        // other events; duration lands last, after cardsetid.
        LinkedHashMap<String, String> tags = listPageTags(cardSetId, source);
        tags.put("duration", String.valueOf(duration));
        FrogData data = new FrogData(appId, sessionId, "/time/PediaCardsetList/duration", 13931L, tags);
        FrogEventUtil.reportPageEvent(data, "PediaCardsetList", "time", "duration", data);
    }

    /**
     * The card list's footer banner (the card update guide) is shown. The event has no id, so it
     * goes out with id 0 under the page's name.
     */
    public static void reportExposeAdInListFooter(long cardSetId, int source) {
        FrogData data = new FrogData(appId, sessionId, "/event/PediaCardsetList/footerExpose", 0L, listPageTags(cardSetId, source));
        FrogEventUtil.reportPageEvent(data, "PediaCardsetList", "event", "footerExpose", data);
    }

    /** The card list's footer banner is tapped (id 0, as for its exposure). */
    public static void reportClickAdInListFooter(long cardSetId, int source) {
        // The click carries the same list-page tags as the exposure; only the path and event name
        // differ.
        FrogData data = new FrogData(appId, sessionId, "/click/PediaCardsetList/footer", 0L, listPageTags(cardSetId, source));
        FrogEventUtil.reportPageEvent(data, "PediaCardsetList", "click", "footer", data);
    }
}
