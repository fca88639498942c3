/*
 * Exercises phonePattern, isValid and isExcluded of DomainValidator with fixed strings.
 */
package unnamed

import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

/** The format checks of the phone step and of HTTP DNS answers. */
class DomainValidatorTest {

    @Test
    fun phonePatternTakesMainlandMobileNumbers() {
        // Eleven digits starting with 13 match, while a 12 prefix or only ten digits fail.
        assertTrue(DomainValidator.phonePattern.matcher("13812345678").matches())
        assertFalse(DomainValidator.phonePattern.matcher("12812345678").matches())
        assertFalse(DomainValidator.phonePattern.matcher("1381234567").matches())
    }

    @Test
    fun addressesAndExcludedHosts() {
        assertTrue(DomainValidator.isValid("10.0.0.1"))
        // Surrounding spaces are accepted, while an octet over 255 or a host name is rejected;
        // isExcluded holds for an address and for the empty string, but not for a name.
        assertTrue(DomainValidator.isValid(" 192.168.1.254 "))
        assertFalse(DomainValidator.isValid("256.1.1.1"))
        assertFalse(DomainValidator.isValid("api.example.com"))
        assertTrue(DomainValidator.isExcluded("10.0.0.1"))
        assertTrue(DomainValidator.isExcluded(""))
        assertFalse(DomainValidator.isExcluded("api.example.com"))
    }
}
