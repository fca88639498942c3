package unnamed

import android.graphics.Typeface
import com.vallenix.android.zebraenglish.util.FontUtils

/** The app's typefaces for FontUtils: fangzhengcuyuan is read from its downloaded font file. */
class FontUtilsImpl : FontUtilsConfig {
    override fun getFangzhengcuyuanTypeface(): Typeface? =
        FontUtils.loadTypeface(FontUtils.fangzhengcuyuanFontPath.value)
}
