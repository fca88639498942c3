/*
 * Records a user's answers as choice indices, index pairs, multi-choice entries, option indices
 * and speaking reports, plus an AI flag. deepClone copies the whole object through Java
 * serialization, so every object reachable from these fields must be serializable for a copy to
 * succeed. The three lists that start as empty ArrayLists have setters that reject null, so their
 * getters never return null. multiChoiceIndices and optionIndices may be null.
 */
package com.vallenix.android.zebraenglish.episode.data;

import com.zensazo.android.common.data.BaseData;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import kotlin.Pair;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.jvm.internal.DefaultConstructorMarker;
import unnamed.Logger4;
import kotlin.jvm.internal.Intrinsics;

public class UserAnswerPath extends BaseData implements Serializable {
    /**
     * Holds no state; besides this instance, the only static value is TAG, which labels the log
     * entries deepClone writes.
     */
    @NotNull
    public static final Companion Companion = new Companion((DefaultConstructorMarker) null);
    @NotNull
    public static final String TAG = "UserAnswerPath";
    private boolean aiEnabled;
    @NotNull
    private List<Integer> choiceIndices = new ArrayList();
    /**
     * Each pair holds two indices as a kotlin.Pair, which is serializable, so the pairs survive
     * deepClone.
     */
    @NotNull
    private List<Pair<Integer, Integer>> matchPairIndices = new ArrayList();
    @Nullable
    private List<MultiChoice> multiChoiceIndices;
    @Nullable
    private List<Integer> optionIndices;
    @NotNull
    private List<SpeakingReport> speakingReports = new ArrayList();

    public static final class Companion {
        public Companion(DefaultConstructorMarker defaultArgsMarker) {
        }
    }

    /**
     * Copies this object by serializing and deserializing it; returns null if that fails.
     */
    @Nullable
    public final UserAnswerPath deepClone() {
        ByteArrayOutputStream byteArrayOutputStream = null;
        ObjectOutputStream objectOutputStream = null;
        ByteArrayInputStream byteArrayInputStream = null;
        ObjectInputStream objectInputStream = null;
        try {
            byteArrayOutputStream = new ByteArrayOutputStream();
            objectOutputStream = new ObjectOutputStream(byteArrayOutputStream);
            // Writing throws if any reachable object, such as a MultiChoice or SpeakingReport in
            // the lists, is not serializable; the catch below then logs the error and returns
            // null.
            objectOutputStream.writeObject(this);
            // Reading back from the written bytes builds a new object graph, so the copy's lists
            // are new instances and changes to them do not reach this object.
            byteArrayInputStream = new ByteArrayInputStream(byteArrayOutputStream.toByteArray());
            objectInputStream = new ObjectInputStream(byteArrayInputStream);
            Object readObject = objectInputStream.readObject();
            // The instanceof check turns an unexpected type into null instead of a
            // ClassCastException.
            return readObject instanceof UserAnswerPath ? (UserAnswerPath) readObject : null;
        } catch (Exception e) {
            Logger4.tag(TAG).e((Throwable) e);
            return null;
        } finally {
            // Runs after the return value is chosen. Streams are closed input first, then output,
            // and a failure here is only logged and does not change what is returned.
            try {
                if (objectInputStream != null) {
                    objectInputStream.close();
                }
                if (byteArrayInputStream != null) {
                    byteArrayInputStream.close();
                }
                if (objectOutputStream != null) {
                    objectOutputStream.close();
                }
                if (byteArrayOutputStream != null) {
                    byteArrayOutputStream.close();
                }
            } catch (Exception e2) {
                Logger4.tag(TAG).e((Throwable) e2);
            }
        }
    }

    public final boolean getAiEnabled() {
        return this.aiEnabled;
    }

    @NotNull
    public final List<Integer> getChoiceIndices() {
        return this.choiceIndices;
    }

    @NotNull
    public final List<Pair<Integer, Integer>> getMatchPairIndices() {
        return this.matchPairIndices;
    }

    @Nullable
    public final List<MultiChoice> getMultiChoiceIndices() {
        return this.multiChoiceIndices;
    }

    @Nullable
    public final List<Integer> getOptionIndices() {
        return this.optionIndices;
    }

    @NotNull
    public final List<SpeakingReport> getSpeakingReports() {
        return this.speakingReports;
    }

    public final void setAiEnabled(boolean aiEnabled) {
        this.aiEnabled = aiEnabled;
    }

    public final void setChoiceIndices(@NotNull List<Integer> choiceIndices) {
        Intrinsics.checkNotNullParameter(choiceIndices, "<set-?>");
        this.choiceIndices = choiceIndices;
    }

    public final void setMatchPairIndices(@NotNull List<Pair<Integer, Integer>> matchPairIndices) {
        Intrinsics.checkNotNullParameter(matchPairIndices, "<set-?>");
        this.matchPairIndices = matchPairIndices;
    }

    public final void setMultiChoiceIndices(@Nullable List<MultiChoice> multiChoiceIndices) {
        this.multiChoiceIndices = multiChoiceIndices;
    }

    public final void setOptionIndices(@Nullable List<Integer> optionIndices) {
        this.optionIndices = optionIndices;
    }

    public final void setSpeakingReports(@NotNull List<SpeakingReport> speakingReports) {
        Intrinsics.checkNotNullParameter(speakingReports, "<set-?>");
        this.speakingReports = speakingReports;
    }
}
