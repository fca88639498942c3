package unnamed

import android.app.AlertDialog
import android.app.Dialog
import android.os.Bundle
import androidx.fragment.app.DialogFragment
import com.zebra.curry.resources.LangUtils

/**
 * Tells the user that the page needs the contacts permission; shown after it was refused.
 */
class ContactsTipDialog : DialogFragment() {
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return AlertDialog.Builder(requireContext())
            .setMessage(LangUtils.getString(StringResources15.webapp_contacts_tip))
            .setPositiveButton(LangUtils.getString(StringResources.zebra_common_confirm), null)
            .create()
    }
}
