package unnamed;

/**
 * What BaseSubjectService.getCleanUserDataLogic() returns. Its callers use none of its members, so
 * it declares none.
 */
public interface CleanUserDataLogic {
}
