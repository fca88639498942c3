/*
 * Runs one deferred action on a target object, chosen by an integer kind. Kinds 0 and 1 pass the
 * target to library callbacks, 2 and 3 resize views of a handbook detail fragment and a Unity
 * course settings activity, 4 dismisses a live task module's notice, and any other kind binds
 * camera preview and image analysis for the target. The runnable keeps no state of its own, so
 * running it again repeats the action.
 */
package unnamed

import android.view.View
import androidx.camera.core.CameraSelector
import androidx.camera.core.ImageAnalysis
import androidx.camera.core.Preview
import androidx.camera.core.impl.DeferrableSurface
import androidx.camera.core.processing.SettableSurface
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.room.InvalidationTracker
import com.vallenix.android.bizencyclopedia.handbook.ui.PediaHandbookDetailFragment
import com.vallenix.android.encyclopedia.unity.PediaCourseUnitySettingActivity
import com.vallenix.android.zebraenglish.util.ui.setLayoutWidth
import com.vallenix.android.zebraenglish.util.ui.setMarginStart2
import com.vallenix.zebra.live.module.sale.livetask.LiveTaskModuleView
import com.king.camera.scan.a
import java.util.concurrent.Executors

/**
 * The target is typed Any, so each branch casts it; a kind whose expected type does not match the
 * target throws ClassCastException, and every kind outside 0 to 4 goes to the last branch.
 */
class MultiTargetDispatchRunnable(private val target: Any, private val kind: Int) : Runnable {
    override fun run() {
        when (kind) {
            0 -> {
                SettableSurface.d(target as DeferrableSurface)
            }
            1 -> {
                (target as InvalidationTracker).onAutoCloseCallback()
            }
            2 -> {
                (target as PediaHandbookDetailFragment).apply {
                    // audioContainer is nullable, so each step on it is skipped when it is absent;
                    // frameLayout is the same reference read once for the width.
                    val frameLayout = audioContainer
                    // Tablets get a 121 dp wide audio container, other devices 100 dp.
                    frameLayout?.setLayoutWidth(
                        dpToPx(
                            if (com.zebra.android.common.util.DeviceUtils.isTablet()) 121 else 100
                        )
                    )
                    audioContainer?.setBackgroundResource(PediaDrawables.bg_pedia_max_audio_btn)
                    audioContainer?.setMarginStart2(dpToPx(10))
                    audioIconContainer?.setMarginStart2(dpToPx(18))
                    // The label is shown only after the container has its width, background and
                    // margins.
                    tvAudio?.visibility = View.VISIBLE
                }
            }
            3 -> {
                (target as PediaCourseUnitySettingActivity).apply {
                    // The switch layout and its item each take half the parent width; an odd width
                    // of 301 px gives 150 px to each.
                    val width = (binding.switchLayout.parent as ConstraintLayout).width
                    val switchLayoutParams =
                        binding.switchLayout.layoutParams
                    switchLayoutParams.width = width / 2
                    // Each layout params object is read, changed and assigned back, because
                    // assigning layoutParams again is what requests a new layout; changing the
                    // width in place alone would not.
                    binding.switchLayout.layoutParams = switchLayoutParams
                    val tLayoutParams =
                        binding.switchItemLayout.layoutParams
                    tLayoutParams.width = width / 2
                    binding.switchItemLayout.layoutParams = tLayoutParams
                }
            }
            4 -> {
                LiveTaskModuleView.dismissNotice(target as LiveTaskModuleView)
            }
            else -> {
                (target as a).apply {
                    // Any exception while building or binding the camera use cases is reported and
                    // not rethrown.
                    try {
                        // CameraSelector
                        val cameraSelector = f.a(
                            CameraSelector.Builder()
                        )
                        // 构建预览Preview
                        val previewBuilder =  f.c(Preview.Builder())
                        previewBuilder.setSurfaceProvider(c.surfaceProvider)
                        // 构建图片分析ImageAnalysis
                        val imageAnalysis =  f.b(
                            ImageAnalysis.Builder()
                                // 设置图片输出格式
                                .setOutputImageFormat(ImageAnalysis.OUTPUT_IMAGE_FORMAT_YUV_420_888)
                                // ImageAnalysis只保留最新的一帧
                                .setBackpressureStrategy(ImageAnalysis.STRATEGY_KEEP_ONLY_LATEST)

                        )
                        // Analysis runs on its own single thread, off the caller's thread.
                        imageAnalysis.setAnalyzer(
                            Executors.newSingleThreadExecutor(),
                            CameraScanAnalyzer(this)
                        )
                        // When a previous binding exists, all use cases are unbound first so the
                        // new set can be bound.
                        if (e != null) {
                            (d.get() as ProcessCameraProvider).unbindAll()
                        }
                        // 绑定生命周期
                        e = (d.get() as ProcessCameraProvider).bindToLifecycle(
                            b,
                            cameraSelector,
                            previewBuilder,
                            imageAnalysis
                        )
                    } catch (e: Exception) {
                        // Inside this catch, e is the caught exception and shadows the target's e,
                        // which the bind above assigns.
                        ErrorReporter.report(e)
                    }
                }
            }
        }
    }
}
