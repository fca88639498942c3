package unnamed;

/**
 * What BaseSubjectService.getAppService() returns. Its callers use none of its members, so it declares
 * none.
 */
public interface AppService {
}
