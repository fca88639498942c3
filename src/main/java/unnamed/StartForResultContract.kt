package unnamed

import android.app.Activity
import android.content.Context
import android.content.Intent
import androidx.activity.result.contract.ActivityResultContract

/**
 * Starts the QR scan page with the given intent and gives back the code it read (the extra
 * "QrScanContract.SCAN_RESULT" that QrScanActivity sets with RESULT_OK); null when the scan was left
 * without a result.
 */
class StartForResultContract : ActivityResultContract<Intent, String?>() {

    override fun createIntent(context: Context, input: Intent): Intent = input

    override fun parseResult(resultCode: Int, intent: Intent?): String? {
        if (resultCode != Activity.RESULT_OK) {
            return null
        }
        return intent?.getStringExtra("QrScanContract.SCAN_RESULT")
    }
}
