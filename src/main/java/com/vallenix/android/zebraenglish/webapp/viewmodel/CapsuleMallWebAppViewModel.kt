/*
 * Opens capsule mall fragments over an activity's content. previewGashapon emits its params on a
 * shared flow. init, which takes the activity, collects that flow in the activity's lifecycle
 * scope and adds a show fragment for each event, recording it in currentFragment. gashaponPreload
 * adds a preload fragment unless the ability reports it is already preloaded.
 */
package com.vallenix.android.zebraenglish.webapp.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import com.zebra.android.common.base.BaseFragment
import com.zebra.android.common.base.YtkActivity
import com.zebra.service.webapp.WebAppServiceApi
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import org.json.JSONObject
import unnamed.R

class CapsuleMallWebAppViewModel : ViewModel() {
    private val ability = WebAppServiceApi.createCapsuleMallWebAppViewModelAbility()
    /**
     * With no replay or buffer, an event emitted while nothing is collecting is dropped, so init
     * must run before previewGashapon.
     */
    private val eventFlow: MutableSharedFlow<JSONObject> = MutableSharedFlow<JSONObject>()
    val sharedEventFlow = eventFlow.asSharedFlow()

    fun gashaponPreload(activity: YtkActivity) {
        activity.lifecycleScope.launchWhenResumed {
            if (!ability.isPreloaded()) {
                activity.supportFragmentManager.beginTransaction()
                    .add(R.id.content, ability.createCapsuleToyMallShowPreloadFragment()).commit()
            }
        }
    }

    /**
     * Holds the most recently added show fragment; earlier ones are not removed here.
     */
    var currentFragment: BaseFragment? = null

    fun init(activity: YtkActivity) {
        sharedEventFlow.onEach {
            // The transaction waits until the activity is resumed, because committing after its
            // state has been saved would throw.
            activity.lifecycleScope.launchWhenResumed {
                activity.supportFragmentManager.beginTransaction()
                    .add(
                        android.R.id.content,
                        ability.createCapsuleToyMallShowFragment(it).also { currentFragment = it }
                    )
                    .commit()
            }
        }.launchIn(activity.lifecycleScope)
    }

    /**
     * Launched in the view model scope, so a pending emit is cancelled if the view model is
     * cleared.
     */
    fun previewGashapon(params: JSONObject) = viewModelScope.launch {
        eventFlow.emit(params)
    }
}
