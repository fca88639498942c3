package unnamed;

/**
 * What a subject service's dispatchChapterCoverJump is handed to make the chapter cover jump.
 * None of its callers uses a member of it, so it declares none.
 */
public interface JumpDelegate {
}
