package unnamed

import com.vallenix.android.zebraenglish.splash.databinding.SplashActivityBinding

/** A screen showing a splash; the notch adapter moves its close button below the cutout. */
interface SplashPageHost {
    val binding: SplashActivityBinding
}
