package unnamed

import android.util.Base64
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** A web callback is a javascript: url that calls the method with the parameters as Base64 JSON, on one line. */
@RunWith(RobolectricTestRunner::class)
class BridgeUtilsTest {

    @Test
    fun buildsAOneLineJavascriptCall() {
        val params = arrayOf<Any?>("a".repeat(80), 7)

        val url = BridgeUtils.buildJavascriptCall("onVerified", params)

        assertTrue(url, url.startsWith("javascript:onVerified('") && url.endsWith("')"))
        val payload = url.removePrefix("javascript:onVerified('").removeSuffix("')")
        assertTrue(!payload.contains("\n"))
        assertEquals("[\"" + "a".repeat(80) + "\",7]", String(Base64.decode(payload, 0)))
    }
}
