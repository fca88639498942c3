package unnamed

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.vallenix.android.zebraenglish.dialog.ProgressDialog

/**
 * Shows and hides the app's loading dialog (a [ProgressDialog]) on a screen, through the owner's
 * [ContextDelegate]: one dialog a screen, found again by its tag to be dismissed.
 */
object LoadingHelper {

    /** [flags] is 0 at every call site and changes nothing. */
    @JvmStatic
    @JvmOverloads
    fun show(activity: FragmentActivity, message: String? = null, flags: Int = 0, cancelable: Boolean = true) {
        showOn(activity, message, cancelable)
    }

    @JvmStatic
    fun show(fragment: Fragment) = showOn(fragment, null, true)

    @JvmStatic
    fun showKtx(activity: FragmentActivity) = showOn(activity, null, true)

    @JvmStatic
    fun showLoading(fragment: Fragment) = showOn(fragment, null, true)

    @JvmStatic
    fun showLoadingDialog(fragment: Fragment) = showOn(fragment, null, true)

    @JvmStatic
    fun dismiss(activity: FragmentActivity) = dismissOn(activity)

    @JvmStatic
    fun hide(activity: FragmentActivity) = dismissOn(activity)

    @JvmStatic
    fun hide(fragment: Fragment) = dismissOn(fragment)

    @JvmStatic
    fun dismissLoading(fragment: Fragment) = dismissOn(fragment)

    @JvmStatic
    fun dismissLoadingDialog(fragment: Fragment) = dismissOn(fragment)

    private fun showOn(owner: Any, message: String?, cancelable: Boolean) {
        val args = Bundle()
        if (message != null) {
            args.putString("message", message)
        }
        args.putBoolean("cancelable", cancelable)
        ContextDelegate(owner).showDialog(ProgressDialog::class.java, args)
    }

    private fun dismissOn(owner: Any) {
        ContextDelegate(owner).dismissDialog(ProgressDialog::class.java)
    }
}
