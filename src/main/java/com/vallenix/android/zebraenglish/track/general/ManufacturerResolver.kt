/*
 * Maps the device ROM, detected through OAIDRom checks, to a Manufacturer; the object is a
 * function, so callers invoke it as ManufacturerResolver().
 */
package com.vallenix.android.zebraenglish.track.general

import com.github.gzuliyujiang.oaid.OAIDRom

internal object ManufacturerResolver : () -> Manufacturer {

    override fun invoke(): Manufacturer {
        // The first matching branch wins, and unmatched ROMs give OTHER.
        return when {
            OAIDRom.isXiaomi() || OAIDRom.isMiui() || OAIDRom.isBlackShark() -> Manufacturer.XIAOMI

            OAIDRom.isOppo() || OAIDRom.isOnePlus() -> Manufacturer.OPPO

            OAIDRom.isVivo() -> Manufacturer.VIVO

            OAIDRom.isHonor() -> Manufacturer.HONOR

            else -> Manufacturer.OTHER
        }
    }
}
