package unnamed;

/**
 * How the push token is to be registered (PushService.registerToken). A Request registers the
 * token; force asks for a registration even when the token is unchanged.
 */
public abstract class PushRegisterParams {

    private PushRegisterParams() {
    }

    public static final class Request extends PushRegisterParams {
        public final boolean force;

        public Request(boolean force) {
            this.force = force;
        }
    }
}
