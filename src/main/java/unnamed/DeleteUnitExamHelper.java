package unnamed;

/**
 * What BaseSubjectService.getDeleteUnitExamHelper() returns. Written from its callers: none of the callers in the
 * build uses a member of it yet, so it declares none.
 */
public interface DeleteUnitExamHelper {
}
