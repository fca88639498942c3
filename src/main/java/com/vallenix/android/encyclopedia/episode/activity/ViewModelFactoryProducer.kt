/*
 * Returns the activity's default ViewModelProvider.Factory on every invoke, so the factory can be
 * handed over as a producer function.
 */
package com.vallenix.android.encyclopedia.episode.activity

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

/**
 * 提供 Activity 默认的 ViewModelProvider.Factory.
 */
class ViewModelFactoryProducer(private val activity: ComponentActivity) :
	() -> ViewModelProvider.Factory {
	override fun invoke(): ViewModelProvider.Factory {
		return activity.defaultViewModelProviderFactory
	}
}
