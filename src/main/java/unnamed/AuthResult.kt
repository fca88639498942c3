package unnamed

/**
 * The answer of the scan-authorize request (AuthVerifyApi); the page only looks at its success.
 */
class AuthResult
