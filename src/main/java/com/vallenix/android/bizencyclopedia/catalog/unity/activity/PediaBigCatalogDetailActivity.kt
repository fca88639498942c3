package com.vallenix.android.bizencyclopedia.catalog.unity.activity

import android.os.Bundle
import android.view.KeyEvent
import android.view.SurfaceView
import android.view.ViewGroup
import android.view.WindowManager
import androidx.core.os.bundleOf
import androidx.core.view.children
import com.alibaba.android.arouter.facade.annotation.Route
import com.vallenix.android.bizencyclopedia.catalog.fragment.data.PediaCatalogDetailParams
import com.vallenix.android.bizencyclopedia.catalog.fragment.data.PediaCatalogSceneType
import com.vallenix.android.bizencyclopedia.catalog.unity.fragment.PediaBigCatalogDetailFragment
import com.vallenix.android.bizencyclopedia.handbook.model.EncyclopediaCard
import com.vallenix.android.bizencyclopedia.handbook.model.RelatedCardsParam
import com.vallenix.android.pedia.unity.activity.ZebraUnityPlayerActivity
import com.vallenix.android.pediacatalog.databinding.ActivityPediaBigCatalogDetailBinding
import unnamed.CommonHelper
import unnamed.Logger4
import unnamed.PageLifecycle

/**
 * The big catalog's detail screen (a card of a BIG album): the Unity host that shows
 * PediaBigCatalogDetailFragment with the card and its set, read from the extras that
 * ScaleFactory.startCatalogDetailActivity puts on the route.
 */
@Route(path = "/bizPediaCatalogApi/bizPediaCatalogApi/PediaBigCatalogDetailActivity")
class PediaBigCatalogDetailActivity : ZebraUnityPlayerActivity(), PageLifecycle {

    private val binding by lazy { ActivityPediaBigCatalogDetailBinding.inflate(layoutInflater) }

    private val logger: Logger4.LogEventBuilder
        get() = Logger4.tag("PediaBigCatalogDetailActivity")

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A recreated activity has no engine player (the base attaches it on a first creation
        // only): as the catalog detail does, it opens the home and finishes.
        if (savedInstanceState != null) {
            CommonHelper.openHome(this, 0)
            finish()
            return
        }
        window.addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)
        addContentView(
            binding.root,
            ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        )
        initFragment()
    }

    private fun initFragment() {
        val extras = intent?.extras
        val card = extras?.get("card_detail") as EncyclopediaCard?
        if (card == null || extras == null) {
            logger.i("card_detail is null, cannot create fragment")
            finish()
            return
        }
        val fragment = PediaBigCatalogDetailFragment().apply {
            arguments = bundleOf(
                "arg_pedia_catalog_detail_params" to PediaCatalogDetailParams(
                    cardDetail = card,
                    relatedCardsGroup = extras.get("related_cards") as RelatedCardsParam? ?: RelatedCardsParam(null),
                    unityConfigUrl = extras.get("unity_config") as String?,
                    backgroundImageUrl = extras.get("background_image_url") as String?,
                    maskedBackgroundImageUrl = extras.get("masked_background_image_url") as String?,
                    isOldDevice = extras.getBoolean("is_old_device"),
                    bgStartColor = extras.get("bgStartColor") as String?,
                    bgEndColor = extras.get("bgEndColor") as String?,
                    useLightBgColor = extras.getBoolean("use_light_bg_color"),
                    source = extras.getInt("source"),
                    cardSetType = extras.getInt("card_set_type"),
                    sceneType = PediaCatalogSceneType.BIG_CATALOG.type
                )
            )
        }
        supportFragmentManager.beginTransaction().add(binding.fragmentContainer.id, fragment).commit()
    }

    /** Back closes the screen; other keys go to the engine's player. */
    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            finish()
            return true
        }
        return super.onKeyDown(keyCode, event)
    }

    override fun onExit() {
        finish()
    }

    override fun onStart2() {
    }

    override fun onPause2() {
    }

    /** The fragment's model shows: the engine player keeps only its surface, as in the catalog detail. */
    override fun onResume2() {
        unityPlayer.children.toList().forEach {
            if (it !is SurfaceView) {
                unityPlayer.removeView(it)
            }
        }
    }

    override fun onDestroy2() {
    }
}
