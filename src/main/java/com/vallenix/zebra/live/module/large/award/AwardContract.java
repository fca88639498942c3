/*
 * Presenter/view contract for awards: the presenter adds nothing to its base, and the view must
 * display a dialog for a given AwardResult.
 */
package com.vallenix.zebra.live.module.large.award;

import com.vallenix.zebra.live.common.mvp.IBaseP;
import com.vallenix.zebra.live.common.mvp.IBaseV;
import com.vallenix.zebra.live.engine.conan.widget.AwardResult;

import org.jetbrains.annotations.NotNull;

public interface AwardContract {
    interface IPresenter extends IBaseP<IView> {

    }

    interface IView extends IBaseV {

        void showAwardDialog(@NotNull AwardResult result);
    }
}
