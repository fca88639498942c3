package unnamed;

/**
 * What a subject service's dispatchChapterCoverJump is handed to make the chapter cover jump.
 * Written from its callers: none of them uses a member of it yet, so it declares none.
 */
public interface JumpDelegate {
}
