package unnamed;

/**
 * What BaseSubjectService.getLiteExamInfoManager() returns. Its callers use none of its members, so
 * it declares none.
 */
public interface LiteExamInfoManager {
}
