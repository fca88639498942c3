package unnamed;

/**
 * What BaseSubjectServiceImpl.getExamStore returns, one shared instance. No caller uses a member yet.
 */
public final class ExamStoreProvider implements ExamStore {
    public static final ExamStoreProvider INSTANCE = new ExamStoreProvider();

    private ExamStoreProvider() {
    }
}
