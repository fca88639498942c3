package unnamed

/**
 * The answer of the scan-authorize request (AuthVerifyApi); the page only looks at its success.
 * Written from its callers.
 */
class AuthResult
