package unnamed;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class UserSessionTest {

    @Test
    public void fullPhoneCarriesTheCountryCodeOnce() {
        UserSession session = new UserSession();
        session.countryCode = 86;
        session.account = "13800138000";

        assertEquals("+8613800138000", session.getFullPhone());
    }
}
