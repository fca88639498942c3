package unnamed;

/**
 * What startNetDiagnose hands back for one started network diagnosis run.
 */
public interface NetDiagnoseHandle {
}
