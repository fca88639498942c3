package unnamed;

/**
 * What BaseSubjectServiceImpl.getZebraCallVideoUrlProvider returns. No caller uses a member of it.
 */
public final class ZebraCallVideoUrlProviderImpl implements ZebraCallVideoUrlProvider {
}
