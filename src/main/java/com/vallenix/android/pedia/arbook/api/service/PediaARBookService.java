/*
 * Provider contract that exposes the AR book activity's class name, which may be null.
 */
package com.vallenix.android.pedia.arbook.api.service;

import com.alibaba.android.arouter.facade.template.IProvider;

import org.jetbrains.annotations.Nullable;

public interface PediaARBookService extends IProvider {
    @Nullable
    String getPediaARBookActivityName();
}
