/*
 * Thread-safe credential store keyed by scope. A lookup first tries an exact key match, then
 * scores every stored scope against the query and returns the best fit. It returns null when
 * nothing fits.
 */
package unnamed;

import java.util.concurrent.ConcurrentHashMap;

public class ConfigMatcherCache implements ViewModelFactory {
    public final ConcurrentHashMap<CredentialScope, Credentials> cache = new ConcurrentHashMap<>();

    // Falls back to the stored scope that matches best; null fields and port -1 act as wildcards.
    @Override // unnamed.ViewModelFactory
    public Credentials create(CredentialScope scope) {
        Credentials credentials = this.cache.get(scope);
        if (credentials != null) {
            return credentials;
        }
        CredentialScope bestScope = null;
        int bestScore = -1;
        for (CredentialScope candidate : this.cache.keySet()) {
            // Weights are scheme 1, realm 2, port 4 and host 8, so a host match outweighs all the
            // others combined (8 > 7). A field where both sides are non-null but differ makes the
            // score -1. Example: query {null scheme, null realm, 443, "h"} against {"basic", null,
            // 443, "h"} scores 0 + 2 + 4 + 8 = 14.
            int score = (AppSwitchConfig.equalsNullSafe(scope.scheme, candidate.scheme) ? 1 : (scope.scheme == null || candidate.scheme == null) ? 0 : -1) + 0;
            if (score != -1) {
                if (AppSwitchConfig.equalsNullSafe(scope.realm, candidate.realm)) {
                    score += 2;
                } else if (scope.realm != null && candidate.realm != null) {
                    score = -1;
                }
            }
            if (score != -1) {
                int port = scope.port;
                int candidatePort = candidate.port;
                if (port == candidatePort) {
                    score += 4;
                } else if (!(port == -1 || candidatePort == -1)) {
                    score = -1;
                }
            }
            if (score != -1) {
                if (AppSwitchConfig.equalsNullSafe(scope.host, candidate.host)) {
                    score += 8;
                } else if (scope.host != null && candidate.host != null) {
                    score = -1;
                }
            }
            // The comparison is strict, so a -1 candidate never wins. On ties the first scope the
            // iteration reaches is kept.
            if (score > bestScore) {
                bestScope = candidate;
                bestScore = score;
            }
        }
        if (bestScope != null) {
            return this.cache.get(bestScope);
        }
        // Here credentials is null, because the exact lookup missed.
        return credentials;
    }

    @Override
    public String toString() {
        return this.cache.toString();
    }
}
