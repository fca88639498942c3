/*
 * View contract for FrogPresenter that adds nothing to IBaseV.
 */
package com.vallenix.zebra.live.module.sale.frog;

import com.vallenix.zebra.live.common.mvp.IBaseV;

public interface FrogV
        extends IBaseV {}
