package unnamed;

/**
 * What PicBookService.getPicbookHelper() returns. No caller uses a member of it, so it declares
 * none.
 */
public interface PicbookHelper {
}
