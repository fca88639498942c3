/*
 * Reports answer-process errors to one log path through SlsClog.logToConan. Each public error
 * method checks its message and level and passes them to recordError with one fixed
 * AnswerProcessErrorType. recordError walks the current thread's stack to find the caller's simple
 * class name and method. It then logs twelve common key-value pairs built by getCommonParameters,
 * followed by any caller-supplied pairs, renaming those whose keys clash with the five reserved
 * error keys. The singleton keeps no mutable state besides the log path.
 */
package com.vallenix.android.zebraenglish.monitor.api;

import kotlin.text.StringsKt;

import com.vallenix.android.zebraenglish.errorreport.AnswerProcessErrorLevel;
import com.vallenix.android.zebraenglish.errorreport.AnswerProcessErrorType;
import com.vallenix.android.zebraenglish.errorreport.AnswerProcessInfoData;
import com.vallenix.android.zebraenglish.log.SlsClog;

import java.util.ArrayList;
import java.util.Arrays;

import kotlin.Pair;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import unnamed.ArgList;
import kotlin.jvm.internal.Intrinsics;

public final class AnswerProcessMonitorUtils implements AnswerProcessMonitorApi {
    /**
     * These five keys appear in every record's common pairs; recordError gives extra pairs that
     * reuse them an "extra"-prefixed key so that they cannot shadow the real values.
     */
    @NotNull
    private static final String ERROR_FUNC = "errorFunc";
    @NotNull
    private static final String ERROR_LEVEL = "errorLevel";
    @NotNull
    private static final String ERROR_MSG = "errorMsg";
    @NotNull
    private static final String ERROR_TAG = "errorTag";
    @NotNull
    private static final String ERROR_TYPE = "errorType";
    @NotNull
    public static final AnswerProcessMonitorUtils INSTANCE = new AnswerProcessMonitorUtils();
    @NotNull
    private static String slsPath = "Zebra/AnswerProcess/Error";

    private AnswerProcessMonitorUtils() {
    }

    /**
     * Builds twelve pairs in a fixed order: subject, episodeId, missionId, chapterType, quizId,
     * questionId and questionType from the info data, then tag, function, message, type name and
     * level name. String.valueOf turns a missing value into the text "null", both when data is
     * null and when a getter returns null. For example, a null data gives ("subject","null") and
     * the other six fields alike. type and level must be non-null because name() is called on
     * them.
     */
    private final Pair<String, String>[] getCommonParameters(AnswerProcessInfoData answerProcessInfoData, String errorTag, String errorFunc, String errorMsg, AnswerProcessErrorType answerProcessErrorType, AnswerProcessErrorLevel answerProcessErrorLevel) {
        return new Pair[]{new Pair<>("subject", String.valueOf(answerProcessInfoData != null ? answerProcessInfoData.getSubject() : null)), new Pair<>("episodeId", String.valueOf(answerProcessInfoData != null ? answerProcessInfoData.getEpisodeId() : null)), new Pair<>("missionId", String.valueOf(answerProcessInfoData != null ? answerProcessInfoData.getMissionId() : null)), new Pair<>("chapterType", String.valueOf(answerProcessInfoData != null ? answerProcessInfoData.getChapterType() : null)), new Pair<>("quizId", String.valueOf(answerProcessInfoData != null ? answerProcessInfoData.getQuizId() : null)), new Pair<>("questionId", String.valueOf(answerProcessInfoData != null ? answerProcessInfoData.getQuestionId() : null)), new Pair<>("questionType", String.valueOf(answerProcessInfoData != null ? answerProcessInfoData.getQuestionType() : null)), new Pair<>(ERROR_TAG, errorTag), new Pair<>(ERROR_FUNC, errorFunc), new Pair<>(ERROR_MSG, errorMsg), new Pair<>(ERROR_TYPE, answerProcessErrorType.name()), new Pair<>(ERROR_LEVEL, answerProcessErrorLevel.name())};
    }

    /**
     * The stack walk only skips frames whose class name contains "AnswerProcessMonitor". If a call
     * into recordError is routed through a helper class without that text in its name, the helper
     * becomes the reported tag and function.
     */
    private final void recordError(AnswerProcessInfoData data, AnswerProcessErrorType type, String errorMsg, AnswerProcessErrorLevel level, Pair<String, String>[] pairs) {
        StackTraceElement[] stackTrace = Thread.currentThread().getStackTrace();
        Intrinsics.checkNotNullExpressionValue(stackTrace, "currentThread().getStackTrace()");
        int length = stackTrace.length;
        int i = 0;
        // inMonitor turns true at the first frame whose class contains "AnswerProcessMonitor".
        // found turns true at the first frame outside those classes after that, or after a frame
        // of the AnswerProcessMonitorApi interface. That frame is the caller.
        boolean found = false;
        boolean inMonitor = false;
        String errorTag;
        String errorFunc;
        // Walk the stack to the first frame after the monitor classes; its class and method name the error.
        while (true) {
            // If no caller frame is found, the tag and function are logged as empty strings and
            // reporting still goes ahead.
            if (i >= length) {
                errorTag = "";
                errorFunc = "";
                break;
            }
            StackTraceElement element = stackTrace[i];
            String className = element.getClassName();
            Intrinsics.checkNotNullExpressionValue(className, "it.className");
            frame: {
                // A frame of AnswerProcessMonitorApi itself, or of its "$DefaultImpls" class once
                // that suffix is removed, sets found directly, so the very next frame is taken as
                // the caller. This test runs first, before the name-contains test. Example stack:
                // Thread.getStackTrace, AnswerProcessMonitorUtils.recordError,
                // AnswerProcessMonitorUtils.errorData, com.x.QuizPage.onLoad. The first frame is
                // skipped because inMonitor is still false. The next two set inMonitor, and
                // QuizPage.onLoad sets found, so the tag is "QuizPage" and the function is
                // "onLoad".
                if (!Intrinsics.areEqual(StringsKt.replace(className, "$DefaultImpls", "", false), AnswerProcessMonitorApi.class.getName())) {
                    if (!found) {
                        String className1 = element.getClassName();
                        Intrinsics.checkNotNullExpressionValue(className1, "it.className");
                        if (StringsKt.indexOf(className1, "AnswerProcessMonitor", 0, false) != -1) {
                            inMonitor = true;
                            break frame;
                        }
                        if (inMonitor) {
                            String className2 = element.getClassName();
                            Intrinsics.checkNotNullExpressionValue(className2, "it.className");
                            if (StringsKt.indexOf(className2, "AnswerProcessMonitor", 0, false) == -1) {
                                found = true;
                            }
                        }
                    }
                    if (found) {
                        String className1 = element.getClassName();
                        Intrinsics.checkNotNullExpressionValue(className1, "it.className");
                        String className2 = element.getClassName();
                        Intrinsics.checkNotNullExpressionValue(className2, "it.className");
                        // The tag is the text after the last '.', so "com.x.QuizPage" gives
                        // "QuizPage". A name without a dot gives index -1 + 1 = 0, so the whole
                        // name is kept. A nested class keeps its "$" part, as in "Outer$Inner".
                        errorTag = className1.substring(StringsKt.lastIndexOf(className2, '.', StringsKt.getLastIndex(className2), false) + 1, element.getClassName().length());
                        Intrinsics.checkNotNullExpressionValue(errorTag, "this as java.lang.String\u2026ing(startIndex, endIndex)");
                        errorFunc = element.getMethodName();
                        Intrinsics.checkNotNullExpressionValue(errorFunc, "it.methodName");
                        break;
                    }
                } else {
                    found = true;
                }
            }
            i++;
        }
        // Without extra pairs, exactly the twelve common pairs are logged.
        if (pairs == null) {
            SlsClog.Companion companion = SlsClog.companion;
            String slsPath = AnswerProcessMonitorUtils.slsPath;
            Pair<String, String>[] commonParameters = getCommonParameters(data, errorTag, errorFunc, errorMsg, type, level);
            companion.logToConan(slsPath, Arrays.copyOf(commonParameters, commonParameters.length));
        } else {
            // Extra pairs keep their order. A pair with a null key fails every equality test and
            // is kept as is, so the switch below never receives null.
            ArrayList<Pair<String, String>> list = new ArrayList<>();
            for (Pair<String, String> pair : pairs) {
                if (!Intrinsics.areEqual(pair.getFirst(), ERROR_TAG) && !Intrinsics.areEqual(pair.getFirst(), ERROR_FUNC)
                        && !Intrinsics.areEqual(pair.getFirst(), ERROR_MSG) && !Intrinsics.areEqual(pair.getFirst(), ERROR_TYPE)
                        && !Intrinsics.areEqual(pair.getFirst(), ERROR_LEVEL)) {
                    list.add(pair);
                } else {
                    // Extra pairs must not overwrite the common error keys.
                    String first = pair.getFirst();
                    String extraKey;
                    // Each reserved key maps to its "extra" form. For example, a caller pair
                    // ("errorMsg","timeout") is logged as ("extraErrorMsg","timeout") beside the
                    // real errorMsg pair, and its value is kept unchanged.
                    switch (first) {
                        case ERROR_FUNC:
                            extraKey = "extraErrorFunc";
                            break;
                        case ERROR_TYPE:
                            extraKey = "extraErrorType";
                            break;
                        case ERROR_MSG:
                            extraKey = "extraErrorMsg";
                            break;
                        case ERROR_TAG:
                            extraKey = "extraErrorTag";
                            break;
                        case ERROR_LEVEL:
                            extraKey = "extraErrorLevel";
                            break;
                        default:
                            extraKey = "";
                            break;
                    }
                    String second = pair.getSecond();
                    list.add(new Pair<>(extraKey, second));
                }
            }
            SlsClog.Companion companion = SlsClog.companion;
            String slsPath = AnswerProcessMonitorUtils.slsPath;
            // argList receives the twelve common pairs and then the kept and renamed extras. Its
            // items are copied into a Pair array of the size it reports, and that array is passed
            // to the logger.
            ArgList argList = new ArgList(2);
            argList.addSpread(getCommonParameters(data, errorTag, errorFunc, errorMsg, type, level));
            argList.addSpread(list.toArray(new Pair[0]));
            Pair[] allPairs = new Pair[argList.size2()];
            companion.logToConan(slsPath, (Pair[]) ((ArrayList) argList.items).toArray(allPairs));
        }
    }

    @Override
    public void errorBridge(@NotNull String errorMsg, @NotNull AnswerProcessErrorLevel errorLevel, @Nullable AnswerProcessInfoData data, @Nullable Pair<String, String>[] pairs) {
        Intrinsics.checkNotNullParameter(errorMsg, "errorMsg");
        Intrinsics.checkNotNullParameter(errorLevel, "errorLevel");
        recordError(data, AnswerProcessErrorType.ERROR_BRIDGE, errorMsg, errorLevel, pairs);
    }

    @Override
    public void errorCase(@NotNull String errorMsg, @NotNull AnswerProcessErrorLevel errorLevel, @Nullable AnswerProcessInfoData data, @Nullable Pair<String, String>[] pairs) {
        Intrinsics.checkNotNullParameter(errorMsg, "errorMsg");
        Intrinsics.checkNotNullParameter(errorLevel, "errorLevel");
        recordError(data, AnswerProcessErrorType.ERROR_CASE, errorMsg, errorLevel, pairs);
    }

    @Override
    public void errorCocos(@NotNull String errorMsg, @NotNull AnswerProcessErrorLevel errorLevel, @Nullable AnswerProcessInfoData data, @Nullable Pair<String, String>[] pairs) {
        Intrinsics.checkNotNullParameter(errorMsg, "errorMsg");
        Intrinsics.checkNotNullParameter(errorLevel, "errorLevel");
        recordError(data, AnswerProcessErrorType.ERROR_COCOS, errorMsg, errorLevel, pairs);
    }

    @Override
    public void errorCrash(@NotNull String errorMsg, @NotNull AnswerProcessErrorLevel errorLevel, @Nullable AnswerProcessInfoData data, @Nullable Pair<String, String>[] pairs) {
        Intrinsics.checkNotNullParameter(errorMsg, "errorMsg");
        Intrinsics.checkNotNullParameter(errorLevel, "errorLevel");
        recordError(data, AnswerProcessErrorType.ERROR_CRASH, errorMsg, errorLevel, pairs);
    }

    @Override
    public void errorData(@NotNull String errorMsg, @NotNull AnswerProcessErrorLevel errorLevel, @Nullable AnswerProcessInfoData data, @Nullable Pair<String, String>[] pairs) {
        Intrinsics.checkNotNullParameter(errorMsg, "errorMsg");
        Intrinsics.checkNotNullParameter(errorLevel, "errorLevel");
        recordError(data, AnswerProcessErrorType.ERROR_DATA, errorMsg, errorLevel, pairs);
    }

    @Override
    public void errorJump(@NotNull String errorMsg, @NotNull AnswerProcessErrorLevel errorLevel, @Nullable AnswerProcessInfoData data, @Nullable Pair<String, String>[] pairs) {
        Intrinsics.checkNotNullParameter(errorMsg, "errorMsg");
        Intrinsics.checkNotNullParameter(errorLevel, "errorLevel");
        recordError(data, AnswerProcessErrorType.ERROR_JUMP, errorMsg, errorLevel, pairs);
    }

    @Override
    public void errorLogic(@NotNull String errorMsg, @NotNull AnswerProcessErrorLevel errorLevel, @Nullable AnswerProcessInfoData data, @Nullable Pair<String, String>[] pairs) {
        Intrinsics.checkNotNullParameter(errorMsg, "errorMsg");
        Intrinsics.checkNotNullParameter(errorLevel, "errorLevel");
        recordError(data, AnswerProcessErrorType.ERROR_LOGIC, errorMsg, errorLevel, pairs);
    }

    @Override
    public void errorMedia(@NotNull String errorMsg, @NotNull AnswerProcessErrorLevel errorLevel, @Nullable AnswerProcessInfoData data, @Nullable Pair<String, String>[] pairs) {
        Intrinsics.checkNotNullParameter(errorMsg, "errorMsg");
        Intrinsics.checkNotNullParameter(errorLevel, "errorLevel");
        recordError(data, AnswerProcessErrorType.ERROR_MEDIA, errorMsg, errorLevel, pairs);
    }

    @Override
    public void errorOthers(@NotNull String errorMsg, @NotNull AnswerProcessErrorLevel errorLevel, @Nullable AnswerProcessInfoData data, @Nullable Pair<String, String>[] pairs) {
        Intrinsics.checkNotNullParameter(errorMsg, "errorMsg");
        Intrinsics.checkNotNullParameter(errorLevel, "errorLevel");
        recordError(data, AnswerProcessErrorType.ERROR_OTHERS, errorMsg, errorLevel, pairs);
    }

    @Override
    public void errorRecognize(@NotNull String errorMsg, @NotNull AnswerProcessErrorLevel errorLevel, @Nullable AnswerProcessInfoData data, @Nullable Pair<String, String>[] pairs) {
        Intrinsics.checkNotNullParameter(errorMsg, "errorMsg");
        Intrinsics.checkNotNullParameter(errorLevel, "errorLevel");
        recordError(data, AnswerProcessErrorType.ERROR_RECOGNIZE, errorMsg, errorLevel, pairs);
    }

    @Override
    public void errorServer(@NotNull String errorMsg, @NotNull AnswerProcessErrorLevel errorLevel, @Nullable AnswerProcessInfoData data, @Nullable Pair<String, String>[] pairs) {
        Intrinsics.checkNotNullParameter(errorMsg, "errorMsg");
        Intrinsics.checkNotNullParameter(errorLevel, "errorLevel");
        recordError(data, AnswerProcessErrorType.ERROR_SERVER, errorMsg, errorLevel, pairs);
    }

    @Override
    public void errorTryCatch(@NotNull String errorMsg, @NotNull AnswerProcessErrorLevel errorLevel, @Nullable AnswerProcessInfoData data, @Nullable Pair<String, String>[] pairs) {
        Intrinsics.checkNotNullParameter(errorMsg, "errorMsg");
        Intrinsics.checkNotNullParameter(errorLevel, "errorLevel");
        // This type is TRY_CATCH, without the ERROR_ prefix, so the errorType value is logged
        // under that name.
        recordError(data, AnswerProcessErrorType.TRY_CATCH, errorMsg, errorLevel, pairs);
    }

    @Override
    public void errorWatchDog(@NotNull String errorMsg, @NotNull AnswerProcessErrorLevel errorLevel, @Nullable AnswerProcessInfoData data, @Nullable Pair<String, String>[] pairs) {
        Intrinsics.checkNotNullParameter(errorMsg, "errorMsg");
        Intrinsics.checkNotNullParameter(errorLevel, "errorLevel");
        // Logged as WATCH_DOG, again without the ERROR_ prefix.
        recordError(data, AnswerProcessErrorType.WATCH_DOG, errorMsg, errorLevel, pairs);
    }
}
