/*
 * Empty MVP contract that pairs a page view with a presenter typed to that view.
 */
package com.vallenix.zebra.live.module.page;

import com.vallenix.zebra.live.common.mvp.IBaseP;
import com.vallenix.zebra.live.common.mvp.IBaseV;

public interface PageContract
{
    interface IView extends IBaseV
    {
    }

    interface IPresenter extends IBaseP<IView>
    {
    }
}
