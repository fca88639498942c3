/*
 * A search-style entry box on the home page that leads into an AI chat. setupViews logs an
 * exposure event, keeps the entrance data, sets the input hint and binds two click handlers; each
 * handler routes to a URL from buildUrl and logs a click event. A TickTimer drives a hint
 * carousel: each onFinish posts a step that moves questionIndex on and shows that question as the
 * hint. The timer is started on attach and from setupViews, and stopped with its callback cleared
 * on detach. Because questionIndex is shared, the question sent in the URL and in analytics is the
 * one currently shown as the hint.
 */
package com.vallenix.android.encyclopedia.newhome.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import com.vallenix.android.bizencyclopedia.databinding.HomepageAiEntranceViewBinding
import com.vallenix.android.zebraenglish.router.ZebraActivityRouter
import com.vallenix.android.zebraenglish.sale.data.HomepageAiEntrance
import com.zebra.android.common.util.ProductConfigManager
import com.zebra.service.account.AccountServiceApi
import unnamed.DrawableResources3
import unnamed.Analytics
import unnamed.TickTimer
import unnamed.ViewInitializer
import unnamed.UrlUtil

class AiEntranceView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr), ViewInitializer {

    /**
     * Inflated with attachToParent true, so the layout's root is added as a child of this
     * FrameLayout.
     */
    val binding = HomepageAiEntranceViewBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * Set only by setupViews; until then startCarousel finds no questions and returns without
     * starting the timer.
     */
    private var currentEntrance: HomepageAiEntrance? = null

    /**
     * Shared by the carousel and getRecommendQuestion, so clicks report whichever question is on
     * screen.
     */
    private var questionIndex = 0
    private val carouselTimer = TickTimer(8000)

    override fun setupViews(aiEntrance: Any) {
        // Any other input is ignored, and the previous entrance and listeners stay in place.
        if (aiEntrance !is HomepageAiEntrance) return
        val exposeParams = arrayOf(
            "islogin" to (if (AccountServiceApi.userLogic.isLogin()) 1 else 0)
        )
        Analytics.logEvent("/expose/LessonList/aiChat", *exposeParams)
        currentEntrance = aiEntrance

        val questions = aiEntrance.recommendQuestions
        if (!questions.isNullOrEmpty()) {
            // Reset to 0 so the hint and getRecommendQuestion both point at the first question of
            // the new data.
            questionIndex = 0
            binding.etInput.setHint(aiEntrance.recommendQuestions?.get(0))
            startCarousel()
        } else {
            binding.etInput.setHint(aiEntrance.defaultText)
            // With no questions, stop the timer and drop its callback so questions from an earlier
            // entrance are no longer cycled.
            carouselTimer.stop()
            carouselTimer.onFinish = null
        }

        // Both listeners capture this aiEntrance, replacing any listeners bound by an earlier
        // call.
        binding.llContainer.setOnClickListener { view ->
            onAvatarClick(aiEntrance, view)
        }
        binding.iconEnd.setOnClickListener { view ->
            onSearchClick(aiEntrance, view)
        }
    }

    // 定时轮播推荐问题作为输入框提示
    fun startCarousel() {
        val questions = currentEntrance?.recommendQuestions
        if (questions.isNullOrEmpty()) return
        carouselTimer.startIfIdle()
        // The callback captures the question list at the time of this call, and each call replaces
        // the previous callback.
        carouselTimer.onFinish = {
            post {
                // Skip the step while the user has typed or focused the field, so the hint does
                // not change under them.
                if (binding.etInput.text.isNullOrEmpty() && !binding.etInput.isFocused) {
                    // Wraps around the list; with 3 questions the index goes 0, 1, 2, 0.
                    questionIndex = (questionIndex + 1) % questions.size
                    binding.etInput.setHint(questions[questionIndex])
                }
            }
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Resume cycling only when nothing has been typed.
        if (binding.etInput.text.isNullOrEmpty()) {
            startCarousel()
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Stop the timer and clear the callback so no further hint updates are queued for a
        // detached view.
        carouselTimer.stop()
        carouselTimer.onFinish = null
    }

    private fun onSearchClick(data: HomepageAiEntrance, view: View) {
        val url = buildUrl(data)
        // The search icon differs from the avatar only by the added search=true parameter.
        ZebraActivityRouter.routeUrl(UrlUtil.appendParams(url, "search" to "true"))
        val recommendQuestion = getRecommendQuestion(data)
        Analytics.logEvent("/click/LessonList/aiSearch", *getFrogParams(), "questiontext" to recommendQuestion)
    }

    private fun onAvatarClick(data: HomepageAiEntrance, view: View) {
        val url = buildUrl(data)
        ZebraActivityRouter.routeUrl(url)
        val recommendQuestion = getRecommendQuestion(data)
        Analytics.logEvent("/click/LessonList/aiAvatar", *getFrogParams(), "questiontext" to recommendQuestion)
    }

    private fun getFrogParams() : Array<Pair<String, Any>>{
        return arrayOf("islogin" to (if (AccountServiceApi.userLogic.isLogin()) 1 else 0))
    }

    fun buildUrl(data: HomepageAiEntrance) : String {
        val url = data.url
        // fromTop is "false" on special devices and "true" everywhere else.
        val fromTop = if (ProductConfigManager.isSpecialDevice()) "false" else "true"
        val question = getRecommendQuestion(data)
        return UrlUtil.appendParams(url, "fromTop" to fromTop, "source" to "homepage", "question" to question)
    }

    fun getRecommendQuestion(data: HomepageAiEntrance): String {
        val questions = data.recommendQuestions
        return if (questions.isNullOrEmpty()) {
            ""
        } else {
            // getOrNull returns "" when the index is past the end of this list, and the question
            // is trimmed, so "  Why? " is sent as "Why?".
            questions.getOrNull(questionIndex)?.trim() ?: ""
        }
    }

    /**
     * Holds the last applied mode so repeated calls skip resetting the background; it starts
     * false, so a first call with false changes nothing.
     */
    private var inputCollapsed = false

    /**
     * 仅设置 bgPart 的透明度
     */
    fun setBgAlpha(bgAlpha: Float) {
        binding.bgPart.alpha = bgAlpha
    }

    /**
     * 内部 LinearLayout 背景切换：收起时用 collapse 背景，展开时恢复
     */
    fun setInputBgMode(collapsed: Boolean) {
        if (inputCollapsed == collapsed) return
        inputCollapsed = collapsed
        if (collapsed) {
            binding.llContainer.setBackgroundResource(DrawableResources3.bg_ai_entrance_collapse)
        } else {
            binding.llContainer.setBackgroundResource(DrawableResources3.bg_ai_entrance)
        }
    }
}
