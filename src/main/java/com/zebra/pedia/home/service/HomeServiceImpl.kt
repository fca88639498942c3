/*
 * Provides the phone build's home-screen service, which ARouter looks up by path, and hands
 * callers the home activity class, the welcome store and mission utilities. Most of its work is in
 * doColdBootJobs. That method runs a fixed series of startup calls on other service singletons and
 * logs the screen metrics. It then copies device-class settings from the common config into
 * DeviceHelper and its preferences. The two private helpers read the default display to compute
 * the physical diagonal and the short side in dp for that log.
 */
package com.zebra.pedia.home.service

import android.content.Context
import android.graphics.drawable.Drawable
import android.os.Build
import android.text.style.CharacterStyle
import android.util.DisplayMetrics
import android.view.WindowManager
import com.alibaba.android.arouter.facade.annotation.Route
import com.vallenix.android.encyclopedia.api.EncyclopediaServiceApi
import com.vallenix.android.pedia.WelcomeStore
import com.vallenix.android.zebraenglish.log.SlsClog
import com.zebra.android.common.model.VersionInfo
import com.zebra.android.common.util.DeviceHelper
import com.zebra.android.lib.libCommon.LibCommonConfigManager
import com.zebra.biz.account.BizAccountServiceApi
import com.zebra.biz.base.subject.BaseSubjectServiceApi
import com.zebra.biz.home.HomeService
import com.zebra.biz.home.support.HomeSupportServiceApi
import com.zebra.pedia.home.frame.activity.HomeActivity
import com.zebra.pedia.home.frame.usecase.ForceLoginGate
import com.zebra.service.account.AccountServiceApi
import com.zebra.service.config.ConfigServiceApi
import com.zebra.service.crash.clean.CrashCleanServiceApi
import com.zebra.service.misc.ZebraMiscApi
import com.zebra.service.mqtt.MqttServiceApi
import com.zebra.service.privacy.PrivacyServiceApi
import retrofit2.Call
import unnamed.ActivityManager2
import unnamed.AppContextProvider
import unnamed.AppLifecycleListener
import unnamed.DeviceSettingsStore
import unnamed.DeviceUtils
import unnamed.DimenUtils
import unnamed.GrowthEntryManager
import unnamed.MissionManagerCallback
import unnamed.MissionUtils
import unnamed.MissionUtilsImpl
import unnamed.ParentLiveTimeHelper
import unnamed.ParentsClassRoomUtil
import unnamed.PlaygroundInfoViewTag
import unnamed.PushRegisterParams
import unnamed.PushServiceHolder
import unnamed.TickListener
import unnamed.VoiceCommentMonitor

/**
 * ARouter registers this class under the given path, so callers that resolve the service by path
 * get an instance of it.
 */
@Route(path = "/homeService___device_phone/HomeService")
internal open class HomeServiceImpl : HomeService {
	override fun getHomeActivityName(): String =
		HomeActivity::class.java.name

	override fun getWelcomeStore(): WelcomeStore =
		WelcomeStore

	override fun getVersionInfo(): Call<VersionInfo> = TODO("Not yet implemented")

	override fun isGuideLogin(): Boolean =
		false
	override fun setGuideLogin(enable: Boolean) = Unit

	override fun createMissionManagerCallback(): MissionManagerCallback {
		TODO("Not yet implemented")
	}

	override fun createHomeMissionLifecycleCallbacks(): AppLifecycleListener {
		TODO("Not yet implemented")
	}

	override fun createParentLiveTimeHelper(
		type: Int?,
		liveId: Long?,
		context: Context
	): ParentLiveTimeHelper {
		TODO("Not yet implemented")
	}

	override fun init(context: Context?) {
	}

	/**
	 * Each call runs in the order written on the calling thread, and any exception stops the steps
	 * after it.
	 */
	override fun doColdBootJobs() {
		ForceLoginGate.warmUp()
		HomeSupportServiceApi.homeDialogHelper.trickUpdateAppFirstInstall()
		LibCommonConfigManager.config.buglyHelperConfig.onBegin()
		PushServiceHolder.pushService?.registerToken(PushRegisterParams.Request(false))
		AccountServiceApi.profileHelper.release()
		AccountServiceApi.loginHelperCaller.checkLoginState()
		ConfigServiceApi.getAppConfigHelperCaller().fetchAppConfig()
		DeviceSettingsStore.INSTANCE.trackAll()
		CrashCleanServiceApi.getCrashCleanHelper().finishWriting()
		BaseSubjectServiceApi.initPreDownloader()
		ZebraMiscApi.getDeviceInfoUtils().fetchIpData()
		ZebraMiscApi.getDeviceInfoUtils().reportDeviceInfo()
		MqttServiceApi.handleMqttLink()
		MqttServiceApi.registerNetworkReceiver()
		// The time zone is queried only for logged-in users or visitors, so a device with no
		// account state skips it.
		val userLogic = AccountServiceApi.getUserLogic()
		if (userLogic.isLogin() || userLogic.isVisitor()) {
			AccountServiceApi.queryTimeZone()
		}
		PrivacyServiceApi.checkNewestPrivacyVersion()

		val authLoginHelper = BizAccountServiceApi.getAuthLoginHelper()
		// The listener looks up the top activity at the moment of dismissal; if no activity is on
		// top, the auth check is skipped.
		authLoginHelper.setOnDismissListener {
			val act = ActivityManager2.getInstance().getTopActivity()
			if (act != null) {
				authLoginHelper.checkAuthAvailable(act)
			}
		}

		// The listener is set before prepare, so a dismissal that prepare triggers is already
		// covered.
		authLoginHelper.prepare()

		// device info
		SlsClog.logToConan(
			"pedia/deviceInfo",
			*arrayOf(
				Pair("screenResolution", "${DimenUtils.getScreenHeight()}x${DimenUtils.getScreenWidth()}"),
				Pair("screenDensity", "${DeviceUtils.getDisplayMetrics().densityDpi}"),
				Pair("xdpi", "${DeviceUtils.getDisplayMetrics().xdpi}"),
				Pair("ydpi", "${DeviceUtils.getDisplayMetrics().ydpi}"),
				Pair("physicalScreenSize", getPhysicalScreenSize().toString()),
				// screen layout size LARGE or above
				Pair(
					"isTabletDevice",
					((AppContextProvider.context.resources.configuration.screenLayout and 0xf) >= 3).toString()
				),
				Pair(
					"isHWMagicWindow",
					(AppContextProvider.getContext().resources?.configuration?.toString()
						?.contains("hw-magic-windows") == true).toString()
				),
				Pair("screenShortLengthDP", getScreenShortLengthDP().toInt().toString())
			)
		)
		// The config values are stored both in DeviceHelper's fields and in its preferences, under
		// fixed keys, so they persist beyond this process; apply writes them asynchronously.
		val deviceInfoConfig = LibCommonConfigManager.config.getDeviceInfoConfig()
		val forcePhone = deviceInfoConfig.isTablet
		DeviceHelper.forcePhone = forcePhone
		DeviceHelper.getPreferences().edit().putBoolean("libcommon.ispad.forcephone", forcePhone).apply()
		val forcePad = deviceInfoConfig.isLowEndDevice
		DeviceHelper.forcePad = forcePad
		DeviceHelper.getPreferences().edit().putBoolean("libcommon.ispad.forcepad", forcePad).apply()
		// When the config has no screenDensity, the previous padThreshold and its stored value
		// stay as they were.
		deviceInfoConfig.screenDensity?.let { screenDensity ->
			val threshold = screenDensity.toFloat()
			DeviceHelper.padThreshold = threshold
			DeviceHelper.getPreferences().edit().putFloat("libcommon.pad.threshold", threshold).apply()
		}
		EncyclopediaServiceApi.INSTANCE.initUploadOfflinePendingRecord()
	}

	// Diagonal screen size in inches, from the physical pixel size and the dpi
	private fun getPhysicalScreenSize(): Double {
		val windowManager =
			AppContextProvider.getContext().getSystemService("window") as WindowManager
		// Display.Mode exists from API 23 and gives the panel's physical pixels; older releases
		// fall back to the DimenUtils screen size, which may exclude system bars.
		val size = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
			val mode = windowManager.defaultDisplay.mode
			intArrayOf(mode.physicalWidth, mode.physicalHeight)
		} else {
			intArrayOf(DimenUtils.getScreenWidth(), DimenUtils.getScreenHeight())
		}
		val xdpi = DeviceUtils.getDisplayMetrics().xdpi
		val ydpi = DeviceUtils.getDisplayMetrics().ydpi
		// Each side in pixels is divided by its own axis dpi to get inches, and the diagonal
		// follows by Pythagoras. For 1080x2400 at 400 dpi on both axes, that is 2.7 and 6.0
		// inches, giving about 6.58.
		return Math.sqrt(
			Math.pow((size[1] / ydpi).toDouble(), 2.0) + Math.pow((size[0] / xdpi).toDouble(), 2.0)
		)
	}

	private fun getScreenShortLengthDP(): Float {
		val windowManager =
			AppContextProvider.getContext().getSystemService("window") as WindowManager
		val metrics = DisplayMetrics()
		// getRealMetrics reports the full display, including areas that decor such as the
		// navigation bar would hide.
		windowManager.defaultDisplay.getRealMetrics(metrics)
		// The int result of Math.min is divided by the float density, so the result stays
		// fractional. For example, 1080x2400 at density 2.625 gives 411.4, which the log truncates
		// to 411.
		return Math.min(metrics.widthPixels, metrics.heightPixels) / metrics.density
	}

	override fun getMissionUtils(): MissionUtils {
		return MissionUtilsImpl.INSTANCE
	}

	override fun getGrowthEntryManager(): GrowthEntryManager {
		TODO("Not yet implemented")
	}

	override fun getRemarkAddPointHelperExt(): TickListener {
		TODO("Not yet implemented")
	}

	override fun getVoiceCommentMonitor(): VoiceCommentMonitor {
		TODO("Not yet implemented")
	}

	override fun getHomeActivityClass(): Class<*> =
		HomeActivity::class.java

	/**
	 * This literal must be kept equal to HomeActivity's simple name by hand, because it is not
	 * derived from the class.
	 */
	override fun getHomeActivitySimpleName(): String =
		"HomeActivity"

	override fun getInvitationCodeDialogClass(): Class<*> {
		TODO("Not yet implemented")
	}

	override fun getPlaygroundInfoViewNewTag(): PlaygroundInfoViewTag {
		TODO("Not yet implemented")
	}

	override fun getParentsClassRoomUtil(): ParentsClassRoomUtil {
		TODO("Not yet implemented")
	}

	override fun createVerticalImageSpan(drawable: Drawable): CharacterStyle {
		TODO("Not yet implemented")
	}
}
