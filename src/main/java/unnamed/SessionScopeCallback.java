/*
 * Callback that updates a session from the scope when a session is present. It sets the state to
 * Crashed when scope.e() is true, derives an error flag and reads the request's user-agent header,
 * then passes all three to session.d. When that call returns true and the hint in context is an
 * EndSessionMarker, session.b() is called as well. A null session is only logged at INFO level.
 */
package unnamed;

import io.sentry.SentryLevel;
import io.sentry.Session;

import java.util.Map;
import java.util.Objects;

public final class SessionScopeCallback implements io.sentry.g.a {
    public final SentryHint context;
    public final io.sentry.i hub;
    public final io.sentry.l scope;

    public SessionScopeCallback(io.sentry.i hub, io.sentry.l scope, SentryHint context) {
        this.hub = hub;
        this.scope = scope;
        this.context = context;
    }

    // Updates the session with the crash state and user agent of the captured data
    public final void a(Session session) {
        io.sentry.i hub = this.hub;
        io.sentry.l scope = this.scope;
        SentryHint context = this.context;
        // A null hub throws here, before the session is checked.
        Objects.requireNonNull(hub);
        boolean crashedOrErrored = false;
        if (session != null) {
            String userAgent = null;
            Session.State state;
            if (scope.e()) {
                state = Session.State.Crashed;
            } else {
                state = null;
            }
            // The flag is set when the state is Crashed, or otherwise when scope.R holds at least
            // one exception value. The state itself stays null unless it is Crashed.
            if (Session.State.Crashed != state) {
                ExceptionValues exceptions = scope.R;
                if (exceptions != null && !exceptions.values.isEmpty()) {
                    crashedOrErrored = true;
                }
            } else {
                crashedOrErrored = true;
            }
            RequestInfo request = scope.C;
            if (request != null) {
                Map<String, String> headers = request.headers;
                // The key must match exactly, so only a header stored as lowercase user-agent is
                // picked up; otherwise userAgent stays null.
                if (headers != null && headers.containsKey("user-agent")) {
                    userAgent = scope.C.headers.get("user-agent");
                }
            }
            if (session.d(state, userAgent, crashedOrErrored) && EndSessionMarker.class.isInstance(HintValues.get(context))) {
                session.b();
            }
        } else {
            hub.a.getLogger().c(SentryLevel.INFO, "Session is null on scope.withSession");
        }
    }
}
