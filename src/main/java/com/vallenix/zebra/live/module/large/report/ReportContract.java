/*
 * Contract whose presenter is bound to the base view type only.
 */
package com.vallenix.zebra.live.module.large.report;

import com.vallenix.zebra.live.common.mvp.IBaseP;
import com.vallenix.zebra.live.common.mvp.IBaseV;

public interface ReportContract {
    interface IPresenter extends IBaseP<IBaseV> {
    }
}
