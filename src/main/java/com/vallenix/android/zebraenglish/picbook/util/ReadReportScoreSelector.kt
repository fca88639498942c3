/*
 * Supplies a page repeat report's score as a Double-returning selector function.
 */
package com.vallenix.android.zebraenglish.picbook.util

import com.vallenix.android.zebraenglish.picbook.data.PageRepeatReport

internal object ReadReportScoreSelector: (PageRepeatReport)->Double {

    override fun invoke(it: PageRepeatReport) = it.score

}
