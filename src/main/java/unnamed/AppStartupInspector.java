package unnamed;

/**
 * Records the time points of a cold start: the application's attachBaseContext and onCreate, and
 * the welcome page's onCreate and onResume.
 */
public interface AppStartupInspector {
    void enable();

    void recordApplicationAttachBaseContextStart();

    void recordApplicationAttachBaseContextEnd();

    void recordApplicationOnCreateStart();

    void recordApplicationOnCreateEnd();

    void recordWelcomeOnCreateStart();

    void recordWelcomeOnCreateEnd();

    void recordWelcomeOnResumeStart();

    void recordWelcomeOnResumeEnd();

    /** Switches recording on, before start(). */
    void prepare();

    /** attachBaseContext begins. */
    void start();

    /** attachBaseContext ends. */
    void finish();

    void beforeCreate();

    void afterCreate();

    void onBeforeCreate();

    void onAfterCreate();

    void onBeforeResume();

    void onAfterResume();
}
