package unnamed;

/**
 * What BaseSubjectServiceImpl.getRemarkAddPointJobFactory returns, one shared instance. No caller uses a member yet.
 */
public final class RemarkAddPointJobFactoryImpl implements RemarkAddPointJobFactory {
    public static final RemarkAddPointJobFactoryImpl INSTANCE = new RemarkAddPointJobFactoryImpl();

    private RemarkAddPointJobFactoryImpl() {
    }
}
