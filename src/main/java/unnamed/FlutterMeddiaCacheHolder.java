package unnamed;

/**
 * What BaseSubjectServiceImpl.getFlutterMeddiaCache returns, one shared instance. No caller uses a member yet.
 */
public final class FlutterMeddiaCacheHolder implements FlutterMeddiaCache {
    public static final FlutterMeddiaCacheHolder INSTANCE = new FlutterMeddiaCacheHolder();

    private FlutterMeddiaCacheHolder() {
    }
}
