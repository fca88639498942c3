package unnamed;

/**
 * What PicBookService.getNewPicbookApi() returns. No caller uses a member of it, so it declares
 * none.
 */
public interface NewPicbookApi {
}
