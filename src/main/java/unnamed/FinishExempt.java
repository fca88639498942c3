package unnamed;

/**
 * Marks an activity that AudioPermissionUtils leaves open when the trial recording fails and the
 * record-permission alert is closed; other activities are finished.
 */
public interface FinishExempt {
}
