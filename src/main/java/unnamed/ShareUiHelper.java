package unnamed;

/**
 * The share channels helper handed out by ShareService.getShareUiHelper().
 */
public interface ShareUiHelper {
}
