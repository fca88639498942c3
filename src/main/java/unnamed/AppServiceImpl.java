package unnamed;

/**
 * What BaseSubjectServiceImpl.getAppService returns. No caller uses a member yet.
 */
public final class AppServiceImpl implements AppService {
}
