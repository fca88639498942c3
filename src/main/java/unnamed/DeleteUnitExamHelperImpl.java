package unnamed;

/**
 * What BaseSubjectServiceImpl.getDeleteUnitExamHelper returns, one shared instance. No caller uses a member yet.
 */
public final class DeleteUnitExamHelperImpl implements DeleteUnitExamHelper {
    public static final DeleteUnitExamHelperImpl INSTANCE = new DeleteUnitExamHelperImpl();

    private DeleteUnitExamHelperImpl() {
    }
}
