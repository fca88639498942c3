/*
 * Updates an auth state after a server response, using the challenge strategy to decide whether
 * the response asks for authentication again. It reports success or failure of the current scheme
 * back to the strategy and moves the state between UNCHALLENGED, CHALLENGED or HANDSHAKE, and
 * SUCCESS.
 */
package unnamed;

import cz.msebera.android.httpclient.HttpHost;
import cz.msebera.android.httpclient.auth.AuthProtocolState;

import java.util.Objects;

public class AuthenticationHandler {
    public SigAuthLogger log;

    public AuthenticationHandler(SigAuthLogger sigAuthLogger) {
        this.log = sigAuthLogger == null ? new SigAuthLogger(getClass()) : sigAuthLogger;
    }

    public boolean processChallenge(HttpHost httpHost, ChallengeResponse response, AuthChallengeStrategy strategy, AuthStateHolder authState, AttributeStore attributeStore) {
        // A new challenge after SUCCESS means the credentials that had worked were rejected, so
        // the scheme is reported as failed. The method returns true whenever a challenge is
        // present.
        if (strategy.isAuthenticationRequested(httpHost, response, attributeStore)) {
            Objects.requireNonNull(this.log);
            if (authState.state == AuthProtocolState.SUCCESS) {
                strategy.authFailed(httpHost, authState.authScheme, attributeStore);
            }
            return true;
        }
        switch (authState.state) {
            case CHALLENGED:
            case HANDSHAKE:
                Objects.requireNonNull(this.log);
                authState.setState(AuthProtocolState.SUCCESS);
                strategy.authSucceeded(httpHost, authState.authScheme, attributeStore);
                break;
            case SUCCESS:
                break;
            // Every state other than CHALLENGED, HANDSHAKE and SUCCESS is reset to UNCHALLENGED.
            default:
                authState.setState(AuthProtocolState.UNCHALLENGED);
                break;
        }
        return false;
    }
}
