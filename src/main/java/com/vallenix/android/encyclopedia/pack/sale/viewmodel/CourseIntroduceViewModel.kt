/*
 * Fetches the course introduction for a pack and exposes the outcome as a read-only state flow of
 * SaleViewState. Loading starts when the view model is built and can be rerun. Each run first sets
 * Loading, then sets Idle when the content is empty, LoadSuccess with the data, or Failed on
 * error.
 */
package com.vallenix.android.encyclopedia.pack.sale.viewmodel

import unnamed.TagProvider
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.vallenix.android.encyclopedia.pack.sale.data.CourseIntroduceVo
import com.vallenix.android.zebra.viewmodel.IViewModel
import com.zebra.android.network.retrofit.flow.FlowExtension
import com.zebra.android.network.retrofit.flow.onError
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch
import com.zebra.lib.log.tags.BizTag
import unnamed.BizTagProvider
import unnamed.UseCase2

class CourseIntroduceViewModel(private val packId: Long, val courseIntroduceUseCase: UseCase2) :
    ViewModel(), IViewModel, BizTagProvider, DefaultLifecycleObserver {

    /**
     * Starts as Loading so collectors see a loading state before the first fetch finishes.
     */
    private val mutableState: MutableStateFlow<SaleViewState> = MutableStateFlow(SaleViewState.Loading.instance)
    val state: StateFlow<SaleViewState> = mutableState.asStateFlow()

    /**
     * Defaults to the constructor pack id. Passing another id fetches that pack, but
     * getExtraParams still reports the constructor id.
     */
    fun loadCourseCourseInfo(packId: Long = this.packId) {
        // Reset before launching so a reload shows loading again.
        mutableState.value = SaleViewState.Loading.instance
        viewModelScope.launch {
            with(FlowExtension) {
                courseIntroduceUseCase.fetchIntroduce(packId)
                    .onSuccessResult { courseIntroduceVo ->
                        // No carousel and no introductions: nothing to show
                        if (isEmptyContent(courseIntroduceVo)) {
                            mutableState.value = SaleViewState.Idle.instance
                        } else {
                            mutableState.value = SaleViewState.LoadSuccess(courseIntroduceVo)
                        }
                    }
                    .onError {
                        mutableState.value = SaleViewState.Failed.instance
                    }
                    .collect()
            }
        }
    }

    fun getExtraParams(): Array<Pair<String, String>> {
        return arrayOf("packageid" to packId.toString())
    }

    /**
     * Null counts as empty. For example, a null carousel list with no introductions gives true,
     * while a single carousel gives false.
     */
    fun isEmptyContent(data: CourseIntroduceVo?): Boolean {
        if (data == null) {
            return true
        }
        return data.headCarousels.isNullOrEmpty() && data.introductions.isNullOrEmpty()
    }

    /**
     * Each read builds a new CourseIntroduceTag.
     */
    override val bizTag: TagProvider get() = CourseIntroduceTag()

    class CourseIntroduceTag : TagProvider {
        override fun getTag(): String {
            return "CourseIntroduceActivity"
        }
    }

    /**
     * Kotlin runs initializers in source order, so this block must stay below mutableState, which
     * it writes to.
     */
    init {
        loadCourseCourseInfo()
    }
}
