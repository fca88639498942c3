package unnamed;

/**
 * The listener type RecordCallbackHolder holds for recorded privacy-sensitive method calls.
 * No caller calls a member on it.
 */
public interface MethodRecordCallListener {
}
