package unnamed;

/**
 * What BaseSubjectService.getAppService() returns. Written from its callers: none of the callers in the
 * build uses a member of it yet, so it declares none.
 */
public interface AppService {
}
