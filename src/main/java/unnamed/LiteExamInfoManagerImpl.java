package unnamed;

/**
 * What BaseSubjectServiceImpl.getLiteExamInfoManager returns. No caller uses a member yet.
 */
public final class LiteExamInfoManagerImpl implements LiteExamInfoManager {
}
