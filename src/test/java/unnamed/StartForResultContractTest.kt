/*
 * Checks that StartForResultContract.parseResult returns the "QrScanContract.SCAN_RESULT" extra
 * only when the result code is RESULT_OK and an intent is present.
 */
package unnamed

import android.app.Activity
import android.content.Intent
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The scan result the device page gets back from the QR scan page. */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class StartForResultContractTest {

    @Test
    fun codeComesBackOnlyWithResultOk() {
        val contract = StartForResultContract()
        val data = Intent().putExtra("QrScanContract.SCAN_RESULT", "scan-code-1")

        assertEquals("scan-code-1", contract.parseResult(Activity.RESULT_OK, data))
        // A cancelled result gives null even though the intent holds a code.
        assertNull(contract.parseResult(Activity.RESULT_CANCELED, data))
        // A null intent with RESULT_OK also gives null instead of throwing.
        assertNull(contract.parseResult(Activity.RESULT_OK, null))
    }
}
