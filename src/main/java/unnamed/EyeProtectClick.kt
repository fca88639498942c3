package unnamed

import android.view.View
import com.vallenix.android.zebraenglish.presenter.eyeprotect.IEyeProtectPresenter
import com.zebra.service.eye.protect.EyeProtectClickListener
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlin.coroutines.CoroutineContext

/**
 * Sets a click on the view that first closes the eye-protect detect view (if [presenter] shows it), then runs
 * [handler] in [context] with the view and whether the detect view was showing (null without a presenter).
 * The Kotlin form of EyeProtectViewKt.bindEyeProtectClick (its default-argument bridge).
 */
fun View.onEyeProtectClick(
    presenter: IEyeProtectPresenter?,
    context: CoroutineContext = Dispatchers.Main,
    handler: suspend CoroutineScope.(View, Boolean?) -> Unit,
) {
    setOnClickListener(EyeProtectClickListener(context, presenter, handler))
}
