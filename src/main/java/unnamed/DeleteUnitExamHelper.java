package unnamed;

/**
 * What BaseSubjectService.getDeleteUnitExamHelper() returns. Its callers use none of its members,
 * so it declares none.
 */
public interface DeleteUnitExamHelper {
}
