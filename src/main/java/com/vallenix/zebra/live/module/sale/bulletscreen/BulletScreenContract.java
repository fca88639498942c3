/*
 * Declares the bullet-screen MVP contract: the view shows any BaseData message as a bullet comment
 * and can hide the bullet area, and the presenter adds nothing to the base.
 */
package com.vallenix.zebra.live.module.sale.bulletscreen;

import com.vallenix.zebra.live.common.data.BaseData;
import com.vallenix.zebra.live.common.mvp.IBaseP;
import com.vallenix.zebra.live.common.mvp.IBaseV;

import org.jetbrains.annotations.NotNull;

public interface BulletScreenContract {
    interface IView extends IBaseV {
        /**
         * 通用的弹幕显示
         */
        void showBulletScreen(@NotNull BaseData message);

        /**
         * 弹幕区域消失
         */
        void makeBulletScreenGone();
    }

    interface IPresenter extends IBaseP<IView> {
    }
}
