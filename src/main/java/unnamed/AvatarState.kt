package unnamed

import java.io.File

/**
 * The avatar being edited: the uploaded url, or a picked local file that still has to be uploaded
 * (EditProfileViewModel uploads the file and then keeps only the returned url).
 */
data class AvatarState(val url: String? = null, val file: File? = null)
