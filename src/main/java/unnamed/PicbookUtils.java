package unnamed;

/**
 * What PicBookService.getPicbookUtils() returns. No caller uses a member of it, so it declares
 * none.
 */
public interface PicbookUtils {
}
