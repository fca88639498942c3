/*
 * Supplies CreationExtras for a ViewModel lookup, resolved anew on each invoke.
 */
package com.vallenix.android.encyclopedia.episode.activity

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

/**
 * 优先使用 [extrasProducer] 提供的 CreationExtras, 否则使用 Activity 默认的.
 */
class CreationExtrasProducer(
	private val extrasProducer: (() -> CreationExtras)?,
	private val activity: ComponentActivity
) : () -> CreationExtras {
	override fun invoke(): CreationExtras {
		// The fallback applies only when no producer was given, because the producer itself
		// returns a non-null value.
		return extrasProducer?.invoke() ?: activity.defaultViewModelCreationExtras
	}
}
