package unnamed

/**
 * The callers' name (UserEventFlows.observeClearListeners, ServiceRegistry's "IClearLastUser" entries)
 * for Clearable, the service that drops what it keeps of the last user.
 */
typealias ClearUserListener = Clearable
