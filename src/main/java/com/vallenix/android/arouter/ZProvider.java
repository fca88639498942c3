/*
 * Narrows the router's IProvider so that init takes a Context marked nullable, so implementations
 * must cope with null.
 */
package com.vallenix.android.arouter;

import android.content.Context;

import com.alibaba.android.arouter.facade.template.IProvider;

import org.jetbrains.annotations.Nullable;

public interface ZProvider extends IProvider {

	@Override
	void init(@Nullable Context context);

}
