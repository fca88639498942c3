/*
 * Checks that withCommonParams reads the common state from the ObservableValue each time it builds
 * a URL, not just once when RequestCommonParams is created. The sdk version passed to the
 * constructor is added as well.
 */
package unnamed

import com.bramenia.android.carp.utils.RequestCommonParams
import okhttp3.HttpUrl.Companion.toHttpUrl
import org.junit.Assert.assertEquals
import org.junit.Test

/** The host-list and upload urls carry the current product id, app version and sdk version. */
class RequestCommonParamsUrlTest {

    /**
     * Builds a CommonState in which only the product id and the app version change between calls;
     * every other field stays fixed.
     */
    private fun state(productId: Int, appVersion: String) =
        CommonState(7, "device", productId, "14", appVersion, "model", "maker", emptyMap(), "build")

    @Test
    fun urlCarriesTheLatestCommonState() {
        val observable = ObservableValue(state(321, "5.2.0"))
        val params = RequestCommonParams(observable, "1.7.1")

        val first = "https://carp.example/tutor-carp/android/urls".withCommonParams(params).toHttpUrl()
        assertEquals("321", first.queryParameter("_productId"))
        assertEquals("5.2.0", first.queryParameter("appVersion"))
        assertEquals("1.7.1", first.queryParameter("sdkVersion"))
        // The path is kept as given; only query parameters are added to it.
        assertEquals("/tutor-carp/android/urls", first.encodedPath)

        // The change made after params was built must show up in the next URL: 321 becomes 322 and
        // 5.2.0 becomes 5.3.0.
        observable.setValue(state(322, "5.3.0"))
        val second = "https://carp.example/stream?a=1".withCommonParams(params).toHttpUrl()
        // A query parameter already in the URL is kept alongside the added ones.
        assertEquals("1", second.queryParameter("a"))
        assertEquals("322", second.queryParameter("_productId"))
        assertEquals("5.3.0", second.queryParameter("appVersion"))
    }
}
