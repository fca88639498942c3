/*
 * Adds setters for a comment URL, port list and discard flag to a mutable cookie.
 */
package unnamed;

public interface CommentableCookie
extends MutableCookie {
    public void setCommentURL(String commentURL);

    public void setPorts(int[] ports);

    public void setDiscard(boolean discard);
}
