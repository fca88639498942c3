/*
 * Defines the mouse MVP contract: the view receives each parsed mouse point and a pause flag
 * through IMousePoint, and the presenter is bound to that view.
 */
package com.vallenix.zebra.live.module.mouse;

import androidx.annotation.NonNull;

import com.vallenix.zebra.live.common.mvp.IBaseP;
import com.vallenix.zebra.live.common.mvp.IBaseV;
import com.vallenix.zebra.live.data.stroke.MousePoint;

public interface MouseContract {

    interface IMousePoint {

        void onMousePoint(@NonNull MousePoint point);

        void onPaused(boolean isPaused);
    }

    interface IPresenter extends IBaseP<IView> {
    }

    interface IView extends IBaseV, IMousePoint {

    }
}
