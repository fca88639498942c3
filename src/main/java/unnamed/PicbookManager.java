package unnamed;

/**
 * What PicBookService.getPicbookManager() returns. No caller uses a member of it, so it declares
 * none.
 */
public interface PicbookManager {
}
