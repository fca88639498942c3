/*
 * Shows a treasure box overlay inside a FrameLayout and keeps it in step with the presenter's
 * flows. Each showTreasureBox emission either hides the box, or fills in its text and picks the
 * won or unwon layout, then shows the static box or plays an entry animation. The show, hide and
 * animation paths share isTreasureAnimating, treasureAnimSet and bgRotationAnim, so a static show
 * cannot cut an entry animation short and hiding ends a running one. Animation lengths are given
 * in frames at 30 fps and turned into milliseconds by the companion helpers.
 */
package com.vallenix.zebra.live.module.sale.treasure.box

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.view.LayoutInflater
import android.view.View
import android.view.animation.AccelerateInterpolator
import android.view.animation.DecelerateInterpolator
import android.view.animation.Interpolator
import android.widget.FrameLayout
import androidx.constraintlayout.widget.ConstraintSet
import com.bumptech.glide.Glide
import com.vallenix.zebra.live.commerce.R
import com.vallenix.zebra.live.commerce.databinding.MercTreasureBoxLayoutBinding
import com.vallenix.zebra.live.module.sale.treasure.box.TreasureBoxContract.ITreasureBoxPresenter
import com.vallenix.zebra.live.module.sale.treasure.box.TreasureBoxContract.ITreasureBoxView
import com.zebra.curry.resources.LangUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import unnamed.applyConstraintSet
import unnamed.click
import unnamed.dp
import com.vallenix.android.zebraenglish.util.ui.gone
import com.vallenix.android.zebraenglish.util.ui.invisible
import com.vallenix.android.zebraenglish.util.ui.visible

class TreasureBoxView(
  val container: FrameLayout,
  private var presenter: ITreasureBoxPresenter,
  val onShow: (Boolean) -> Unit = {},
) : ITreasureBoxView {

  // Inflated with attach set to true, so the box views become children of container as soon as the
  // view is built.
  private val binding: MercTreasureBoxLayoutBinding =
    MercTreasureBoxLayoutBinding.inflate(LayoutInflater.from(container.context), container, true)

  // True from the start of the entry animation until its end callback; showTreasureBox and
  // startTreasureAnim both return early while it is set.
  private var isTreasureAnimating = false

  private var treasureAnimSet: AnimatorSet? = null

  private var bgRotationAnim: ObjectAnimator? = null

  override fun getPresenter() = presenter

  override fun setPresenter(presenter: ITreasureBoxPresenter) {
    this.presenter = presenter
  }

  init {
    // The two click targets pass different source strings to openTreasureTask: "animBox" for the
    // animating copy and "box" for the static one.
    binding.animBoxContainer.click {
      presenter.openTreasureTask("animBox")
    }

    binding.boxContainer.click {
      presenter.openTreasureTask("box")
    }
  }

  init {
    presenter.showTreasureBox.onEach {
      // A null value or show == false both report false to onShow and hide the box, skipping all
      // layout work.
      if (it == null || !it.show) {
        onShow(false)
        hideTreasureBox()
        return@onEach
      }
      onShow(true)
      binding.boxTopText.text = it.title
      binding.boxBottomText.text = it.desc

      // A won box loads treasureImageUrl with the won drawable as placeholder and hides the top
      // banner. It also uses tighter top margins (10 dp and 21 dp) than the unwon layout (16 dp
      // and 23 dp).
      if (it.isWon()) {
        Glide.with(binding.treasureImage.context)
          .load(it.treasureImageUrl)
          .placeholder(R.drawable.merc_sale_live_treasure_box_won)
          .into(binding.treasureImage)

        binding.treasureDesc.text = LangUtils.formatString(R.string.merc_sale_live_treasure_box_won)
        binding.boxTopBg.gone()
        binding.boxTopText.gone()

        binding.treasureDesc.applyConstraintSet { v ->
          setMargin(v.id, ConstraintSet.TOP, 10.dp)
        }

        binding.treasureImage.applyConstraintSet { v ->
          setMargin(v.id, ConstraintSet.TOP, 21.dp)
        }
      } else {
        binding.treasureImage.setImageResource(R.drawable.merc_sale_live_treasure_anim_box)
        binding.treasureDesc.text = it.treasureName
        binding.boxTopBg.visible()
        binding.boxTopText.visible()

        binding.treasureDesc.applyConstraintSet { v ->
          setMargin(v.id, ConstraintSet.TOP, 16.dp)
        }

        binding.treasureImage.applyConstraintSet { v ->
          setMargin(v.id, ConstraintSet.TOP, 23.dp)
        }
      }

      // Won boxes and boxes with showAnim false go straight to the static box; only an unwon box
      // with showAnim true plays the entry animation.
      presenter.coroutineScope.launch(Dispatchers.Main) {
        if (it.isWon() || !it.showAnim) {
          showTreasureBox()
        } else {
          startTreasureAnim()
        }
      }

    }.launchIn(presenter.coroutineScope)

    // The countdown writes the same boxBottomText that desc fills, so whichever flow emits last
    // decides the text shown.
    presenter.countDownDesc.onEach {
      binding.boxBottomText.text = it
    }.launchIn(presenter.coroutineScope)
  }

  private fun hideTreasureBox() {
    // A running entry animation is ended first, so its end callback runs before the box is hidden.
    treasureAnimSet?.end()
    // Cleared so that a later hide does not end the same set again.
    treasureAnimSet = null
    binding.animBoxContainer.gone()
    binding.boxContainer.invisible()
    isTreasureAnimating = false
  }

  private fun showTreasureBox() {
    // Returning here keeps a static-show emission from revealing the box mid-animation; the end
    // callback clears the flag before calling back in.
    if (isTreasureAnimating) {
      return
    }
    binding.animBoxContainer.gone()
    binding.boxContainer.visible()
  }

  private fun startTreasureAnim() {
    if (isTreasureAnimating) {
      return
    }
    isTreasureAnimating = true

    // The static box is made visible at alpha 0, so it holds its place but stays unseen until
    // boxSet fades it in.
    binding.boxContainer.visible()
    binding.boxContainer.alpha = 0f

    binding.animBoxContainer.visible()

    val animSet = AnimatorSet()

    val translationSet = AnimatorSet()
    // Slides animBoxContainer from 100 dp to 0 over 10 frames, 10 × 33.3 ≈ 333 ms.
    translationSet.play(translationXAnim(binding.animBoxContainer, 100.dp.toFloat(), 0f, 10))

    val scaleSet = AnimatorSet()
    // Shrinks the box and its background to 0.6111 while nudging the container 6 dp right and 3 dp
    // down, each over 7 frames (about 233 ms).
    scaleSet.playTogether(
      scaleXAnim(binding.animBox, 1f, 0.6111f, 7),
      scaleYAnim(binding.animBox, 1f, 0.6111f, 7),
      scaleXAnim(binding.animBoxBg, 1f, 0.6111f, 7),
      scaleYAnim(binding.animBoxBg, 1f, 0.6111f, 7),
      translationXAnim(binding.animBoxContainer, 0f, 6.dp.toFloat(), 7),
      translationYAnim(binding.animBoxContainer, 0f, 3.dp.toFloat(), 7)
    )
    scaleSet.startDelay = (7 * FRAME_TIME).toLong()

    val animBgSet = AnimatorSet()
    animBgSet.play(alphaAnim(binding.animBoxBg, 1f, 0f, 2, AccelerateInterpolator()))

    val boxSet = AnimatorSet()
    boxSet.play(alphaAnim(binding.boxContainer, 0f, 1f, 7))
    boxSet.startDelay = (17 * FRAME_TIME).toLong()

    // Every before() here refers to translationSet, so scaleSet and animBgSet both start after the
    // slide ends at about 333 ms. The background then fades over 2 frames (about 66 ms), while
    // scaleSet waits its own 233 ms and runs from about 566 ms. boxSet starts with the whole set,
    // and its 17-frame delay (about 566 ms) lines its fade-in up with the shrink.
    animSet.play(translationSet).before(scaleSet).before(animBgSet)
    animSet.play(boxSet)
    animSet.addListener(object : Animator.AnimatorListener {
      override fun onAnimationStart(animator: Animator) {}

      override fun onAnimationEnd(animator: Animator) {
        // The flag is cleared before showTreasureBox, which would otherwise return early and leave
        // animBoxContainer showing.
        isTreasureAnimating = false
        bgRotationAnim?.cancel()
        bgRotationAnim = null
        showTreasureBox()
      }

      override fun onAnimationCancel(animator: Animator) {}

      override fun onAnimationRepeat(animator: Animator) {}

    })
    treasureAnimSet = animSet
    animSet.start()

    // This loop sits outside animSet; onAnimationEnd cancels it when the set ends. One turn takes 120
    // frames, about 4000 ms.
    val animBgRotationAnim = rotationAnim(
      binding.animBoxBg,
      0f, -360f, 120
    )
    // With RESTART and a DecelerateInterpolator, each turn slows toward its end and then jumps
    // back to 0°.
    animBgRotationAnim.repeatCount = ObjectAnimator.INFINITE
    animBgRotationAnim.repeatMode = ObjectAnimator.RESTART
    animBgRotationAnim.start()
    bgRotationAnim = animBgRotationAnim
  }

  companion object {
    // duration of one frame at 30 fps, in milliseconds
    private const val FRAME_TIME = 1000 / 30f

    /**
     * The default interpolator is Decelerate; only the background fade passes an
     * AccelerateInterpolator.
     */
    private fun alphaAnim(
      view: View,
      from: Float,
      to: Float,
      frame: Int,
      interpolator: Interpolator = DecelerateInterpolator()
    ): ObjectAnimator {
      val anim = ObjectAnimator.ofFloat(view, "alpha", from, to)
      anim.duration = (frame * FRAME_TIME).toLong()
      anim.interpolator = interpolator
      return anim
    }

    private fun rotationAnim(
      view: View,
      from: Float,
      to: Float,
      frame: Int
    ): ObjectAnimator {
      val anim = ObjectAnimator.ofFloat(view, "rotation", from, to)
      anim.duration = (frame * FRAME_TIME).toLong()
      anim.interpolator = DecelerateInterpolator()
      return anim
    }

    private fun scaleXAnim(
      view: View,
      from: Float,
      to: Float,
      frame: Int
    ): ObjectAnimator {
      val anim = ObjectAnimator.ofFloat(view, "scaleX", from, to)
      anim.duration = (frame * FRAME_TIME).toLong()
      anim.interpolator = DecelerateInterpolator()
      return anim
    }

    private fun scaleYAnim(
      view: View,
      from: Float,
      to: Float,
      frame: Int
    ): ObjectAnimator {
      val anim = ObjectAnimator.ofFloat(view, "scaleY", from, to)
      anim.duration = (frame * FRAME_TIME).toLong()
      anim.interpolator = DecelerateInterpolator()
      return anim
    }

    private fun translationXAnim(
      view: View,
      from: Float,
      to: Float,
      frame: Int
    ): ObjectAnimator {
      val anim = ObjectAnimator.ofFloat(view, "translationX", from, to)
      anim.duration = (frame * FRAME_TIME).toLong()
      anim.interpolator = DecelerateInterpolator()
      return anim
    }

    private fun translationYAnim(
      view: View,
      from: Float,
      to: Float,
      frame: Int
    ): ObjectAnimator {
      val anim = ObjectAnimator.ofFloat(view, "translationY", from, to)
      anim.duration = (frame * FRAME_TIME).toLong()
      anim.interpolator = DecelerateInterpolator()
      return anim
    }
  }
}
