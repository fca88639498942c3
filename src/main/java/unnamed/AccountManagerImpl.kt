package unnamed

import android.app.Application
import com.vallenix.android.zebraenglish.live.TutorSupports
import com.vallenix.zebra.live.LiveAndroid
import java.io.File

/**
 * The live module's account side, as the live wrapper service hands it out: gives LiveAndroid the
 * application and the app's supports, starts its engine in the given directory, and passes login,
 * logout and reset on to it.
 */
object AccountManagerImpl : AccountManager {
    override fun init(application: Application) {
        LiveAndroid.setApplicationAndISupports(application, TutorSupports.getInstance())
        LiveAndroid.initLive()
    }

    override fun reset() {
        LiveAndroid.clear()
    }

    override fun initWithDir(application: Application, kantlibDir: File) {
        init(application)
        LiveAndroid.initEngine(kantlibDir.absolutePath, DownloadEventLogger())
    }

    override fun login() {
        LiveAndroid.login()
    }

    override fun logout() {
        LiveAndroid.logout()
    }
}
