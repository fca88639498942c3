package unnamed

import androidx.constraintlayout.widget.ConstraintLayout
import com.vallenix.android.bizencyclopedia.databinding.NewCardItemViewBinding
import com.vallenix.zebra.live.replay.player.ReplayPacketPlayer

/**
 * The type selects how payload is cast; a mismatched payload throws ClassCastException in run.
 */
class ReplayCardDispatchRunnable(
        private val payload: Any,
        private val type: Int
    ) : Runnable {
        override fun run() {
            when (type) {
                0 -> (payload as kotlin.jvm.functions.Function0<*>).invoke()
                1 -> ReplayPacketPlayer.invokeStarvingCheck(payload as kotlin.jvm.functions.Function0<*>)
                else -> {
                    val binding = payload as NewCardItemViewBinding
                    // 设置卡片宽高比
                    val constraintLayoutParam = binding.cardWrap.layoutParams as ConstraintLayout.LayoutParams
                    // Fixes the card to 164:136 width to height; the new params are set back so
                    // the layout applies them.
                    constraintLayoutParam.dimensionRatio = "164:136"
                    binding.cardWrap.setLayoutParams(constraintLayoutParam)
                }
            }
        }
    }
