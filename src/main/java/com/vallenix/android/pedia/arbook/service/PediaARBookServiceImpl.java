/*
 * Router-registered PediaARBookService that reports PediaARBookActivity's class name. init has no
 * work to do.
 */
package com.vallenix.android.pedia.arbook.service;

import android.content.Context;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.vallenix.android.pedia.arbook.activity.PediaARBookActivity;
import com.vallenix.android.pedia.arbook.api.service.PediaARBookService;

import org.jetbrains.annotations.Nullable;

@Route(path = "/bizPediaARBook/bizPediaARBookService")
public final class PediaARBookServiceImpl implements PediaARBookService {
    @Nullable
    private final String pediaARBookActivityName = PediaARBookActivity.class.getName();

    @Override
    @Nullable
    public String getPediaARBookActivityName() {
        return this.pediaARBookActivityName;
    }

    @Override
    public void init(@Nullable Context context) {
    }
}
