/*
 * Contract for a login identity: a password paired with the user principal.
 */
package unnamed;

import java.security.Principal;

public interface Credentials {

    String getPassword();

    Principal getUserPrincipal();
}
