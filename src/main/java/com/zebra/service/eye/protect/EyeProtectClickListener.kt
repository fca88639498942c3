/*
 * Click listener that launches a coroutine in MainScope with the given context on each click. The
 * coroutine asks the presenter whether eye-protection detection is showing, dismisses it, and then
 * calls the handler with the view and that flag.
 */
package com.zebra.service.eye.protect

import android.view.View
import com.vallenix.android.zebraenglish.presenter.eyeprotect.IEyeProtectPresenter
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.CoroutineContext

class EyeProtectClickListener(context: CoroutineContext, presenter: IEyeProtectPresenter?, handler: suspend CoroutineScope.(View, Boolean?) -> Unit):View.OnClickListener{
    private val context = context
    private val presenter =  presenter
    private val handler = handler
    override fun onClick(v: View) {
        MainScope().launch(context) {
            // Read before dismissing so the handler gets the state from before the click; it is
            // null when there is no presenter.
            val isDetectShow = presenter?.isDetectShow()
            presenter?.dismissDetect()
            handler.invoke(this, v, isDetectShow)
        }
    }
}
