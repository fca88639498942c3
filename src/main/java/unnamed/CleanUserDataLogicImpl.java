package unnamed;

/**
 * What BaseSubjectServiceImpl.getCleanUserDataLogic returns. No caller uses a member yet.
 */
public final class CleanUserDataLogicImpl implements CleanUserDataLogic {
}
