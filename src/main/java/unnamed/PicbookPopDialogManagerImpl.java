package unnamed;

/**
 * What BaseSubjectServiceImpl.getPicbookPopDialogManager returns (the decompiled file named it ThreadUtil). No caller uses a member yet.
 */
public final class PicbookPopDialogManagerImpl implements PicbookPopDialogManager {
}
