package unnamed;

/**
 * What PicBookService.getPicbookHelper() returns. Written from its callers: no caller uses a member of it,
 * so it declares none.
 */
public interface PicbookHelper {
}
