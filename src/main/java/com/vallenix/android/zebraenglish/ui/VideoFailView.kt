/*
 * Shows a failure placeholder whose visibility follows statusLiveData: status 1 shows it and every
 * other value hides it. The initial 0 hides it from the start, and the layout is inflated in the
 * initView override.
 */
package com.vallenix.android.zebraenglish.ui

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.lifecycle.MutableLiveData
import com.vallenix.android.zebraenglish.media.player.databinding.LayoutVideoFailBinding
import com.vallenix.android.zebraenglish.ui.layout.YtkFrameLayout
import com.zebra.curry.resources.LangUtils
import unnamed.StringResourceIds

class VideoFailView @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyleInt: Int = 0
) : YtkFrameLayout(context, attributeSet, defStyleInt) {

    companion object{
        private val networkErrorText = LangUtils.getString(StringResourceIds.zebra_common_network_exception_check_net_setup)
        private val retryText = LangUtils.getString(StringResourceIds.zebra_common_load_error_retry)
    }

    private var binding : LayoutVideoFailBinding? = null
    /**
     * The observer is added only to the first LiveData instance, so assigning a new one here would
     * leave visibility tied to the old one.
     */
    var statusLiveData : MutableLiveData<Int> = MutableLiveData()

    init {
        // The view is shown only while the status is 1.
        statusLiveData.observeForever { visibility = if (it == 1) View.VISIBLE else View.GONE }
        // setValue must run on the main thread and calls the observer at once, so the view is GONE
        // right after construction.
        statusLiveData.value = 0
    }

    override fun initView(context: Context?, inflater: LayoutInflater?, attrs: AttributeSet?) {
        // If no inflater is given, binding stays null and no layout is added.
        if (inflater != null) {
            binding = LayoutVideoFailBinding.inflate(inflater, this)
        }
    }
}
