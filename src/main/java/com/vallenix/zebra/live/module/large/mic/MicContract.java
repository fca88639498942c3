/*
 * Contract between the large-class mic presenter and its view; setup must receive the root before
 * the other view calls, which rely on widgets found there.
 */
package com.vallenix.zebra.live.module.large.mic;

import android.view.View;

import com.vallenix.zebra.live.common.mvp.IBaseP;
import com.vallenix.zebra.live.common.mvp.IBaseV;

/**
 * 用于大班课Mic模块切换逻辑
 */
public interface MicContract {

    interface IPresenter extends IBaseP<IView> {

    }

    interface IView extends IBaseV {

        void updateVolume(int volume);

        void updateMicView();

        void clearOnMicUserId();

        void setup(View root);
    }

}
