/*
 * Groups the config module's empty presenter and view interfaces; the view only inherits IBaseV.
 */
package com.vallenix.zebra.live.module.config;

import com.vallenix.zebra.live.common.mvp.IBaseV;

public final class ConfigContract {


    public interface IPresenter {

    }

    public interface IView extends IBaseV {

    }

}
