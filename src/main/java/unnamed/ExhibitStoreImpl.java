package unnamed;

/**
 * What BaseSubjectServiceImpl.getExhibitStore returns. No caller uses a member yet.
 */
public final class ExhibitStoreImpl implements ExhibitStore {
}
