package unnamed;

/**
 * What BaseSubjectServiceImpl.getZebraCallVideoUrlProvider returns (the decompiled file named it GlideManager, which in this tree is the image loader). No caller uses a member yet.
 */
public final class ZebraCallVideoUrlProviderImpl implements ZebraCallVideoUrlProvider {
}
