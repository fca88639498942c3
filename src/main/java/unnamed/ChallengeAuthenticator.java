/*
 * Extends pd with an authenticate call on credentials, request and context that may throw
 * AuthenticationException.
 */
package unnamed;

import cz.msebera.android.httpclient.auth.AuthenticationException;

public interface ChallengeAuthenticator extends pd {
    m51 authenticate(o40 credentials, wa1 httpRequest, u91 httpContext) throws AuthenticationException;
}
