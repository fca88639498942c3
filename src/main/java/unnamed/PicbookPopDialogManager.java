package unnamed;

/**
 * What BaseSubjectService.getPicbookPopDialogManager() returns. Its callers use none of its
 * members, so it declares none.
 */
public interface PicbookPopDialogManager {
}
