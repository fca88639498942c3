/*
 * Returns the activity's ViewModelStore on each invoke, letting the store be passed as a function.
 */
package com.vallenix.android.encyclopedia.episode.activity

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

class ViewModelStoreProducer(private val activity: ComponentActivity) :
	() -> ViewModelStore {
	override fun invoke(): ViewModelStore {
		return activity.viewModelStore
	}
}
