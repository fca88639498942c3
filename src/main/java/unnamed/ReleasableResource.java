/*
 * Base for objects with a release step. The constructor takes a token and does not keep it. The
 * nested tracker throws on release once its released flag is set.
 */
package unnamed;

public abstract class ReleasableResource {

    public ReleasableResource(ReleaseToken token) {
    }

    public abstract void release();

    public static class ReleaseTracker extends ReleasableResource {

        public volatile boolean released;

        public ReleaseTracker() {
            super(null);
        }

        @Override
        public void release() {
            if (released) {
                throw new IllegalStateException("Already released");
            }
        }

    }
}
