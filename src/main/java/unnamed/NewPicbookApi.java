package unnamed;

/**
 * What PicBookService.getNewPicbookApi() returns. Written from its callers: no caller uses a member of it,
 * so it declares none.
 */
public interface NewPicbookApi {
}
