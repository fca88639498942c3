/*
 * Empty view and presenter contracts for the clear-screen feature; the view side only inherits
 * IBaseV.
 */
package com.vallenix.zebra.live.module.sale.clearscreen;

import com.vallenix.zebra.live.common.mvp.IBaseV;

public interface ClearScreenContract {

    interface IView extends IBaseV {

    }

    interface IPresenter {

    }
}
