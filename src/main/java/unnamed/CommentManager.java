package unnamed;

/**
 * Holder of the comment hooks the host app supplies (IInitYtkConfig.getYtkCommentDelegate).
 */
public class CommentManager {

    /**
     * Who comments and what a comment box shows by default.
     */
    public static abstract class CommentDelegate {

        public abstract int getUserId();

        public abstract boolean isNotLogin();

        public abstract String getDefaultText(int id);

        public abstract int getType();

        public abstract void reset();
    }
}
