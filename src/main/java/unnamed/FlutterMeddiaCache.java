package unnamed;

/**
 * What BaseSubjectService.getFlutterMeddiaCache() returns. Its callers use none of its members, so
 * it declares none.
 */
public interface FlutterMeddiaCache {
}
