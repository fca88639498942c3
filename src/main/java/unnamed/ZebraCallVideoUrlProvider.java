package unnamed;

/**
 * What BaseSubjectService.getZebraCallVideoUrlProvider() returns. Its callers use none of its
 * members, so it declares none.
 */
public interface ZebraCallVideoUrlProvider {
}
