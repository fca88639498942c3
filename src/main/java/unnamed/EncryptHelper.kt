package unnamed

/**
 * Encrypts what the login requests send (token, phone, code) with the app's public key; a failure
 * goes to onError and gives null.
 */
object EncryptHelper {

    @JvmStatic
    fun encrypt(text: String?, onError: (Throwable) -> kotlin.Unit): String? {
        return try {
            RsaEncryptor.encryptWithPublicKey(text)
        } catch (t: Throwable) {
            onError(t)
            null
        }
    }
}
