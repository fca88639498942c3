package unnamed;

/**
 * What PicBookService.getPicbookUtils() returns. Written from its callers: no caller uses a member of it,
 * so it declares none.
 */
public interface PicbookUtils {
}
