/*
 * Declares the MVP pair for replay page positions: the view receives the courseware page-to-time
 * data, and the presenter adds no methods beyond the base presenter.
 */
package com.vallenix.zebra.live.module.replaypageposition;

import com.vallenix.zebra.live.common.data.episode.ReplaySummaryInfo;
import com.vallenix.zebra.live.common.mvp.IBaseP;
import com.vallenix.zebra.live.common.mvp.IBaseV;

public interface ReplayPagePositionContract {

    interface IView extends IBaseV {

        /**
         * 添加课件上某页的位置
         */
        void initPageStepPosition(ReplaySummaryInfo.PageToInfo pageToInfo);
    }

    interface IPresenter extends IBaseP<IView> {
    }
}
