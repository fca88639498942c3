package unnamed;

/**
 * What BaseSubjectService.getUnitExamInfoManager() returns. Its callers use none of its members, so
 * it declares none.
 */
public interface UnitExamInfoManager {
}
