/*
 * Adds nothing to AndroidX FileProvider; all of its behaviour is inherited.
 */
package com.zensazo.tutor

import androidx.core.content.FileProvider

class ShareFileProvider : FileProvider()
