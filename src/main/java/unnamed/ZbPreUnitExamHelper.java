package unnamed;

/**
 * What BaseSubjectService.getZbPreUnitExamHelper() returns. Its callers use none of its members, so
 * it declares none.
 */
public interface ZbPreUnitExamHelper {
}
