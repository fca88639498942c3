/*
 * Holds a result for several texts: which text was hit, a star count and per-word reports.
 * ScoreDownstreamMessage4MultiTexts reads its star and word reports and writes its star.
 */
package com.vallenix.android.zebraenglish.record.websocket.data;

import com.vallenix.android.zebraenglish.record.data.WordReport;
import com.zensazo.android.common.data.BaseData;

import java.util.List;

import org.jetbrains.annotations.Nullable;

public final class MultiTextsScoreReport extends BaseData {
    /**
     * A plain int, so it reads 0 when never set.
     */
    private int hitText;
    private int star;
    private List<WordReport> wordReports;

    public final int getHitText() {
        return this.hitText;
    }

    public final int getStar() {
        return this.star;
    }

    @Nullable
    public final List<WordReport> getWordReports() {
        return this.wordReports;
    }

    public final void setHitText(int hitText) {
        this.hitText = hitText;
    }

    public final void setStar(int star) {
        this.star = star;
    }

    public final void setWordReports(@Nullable List<WordReport> wordReports) {
        this.wordReports = wordReports;
    }
}
