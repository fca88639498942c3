/*
 * Turns one sale-page template wrapper into Epoxy models and adds them to the given
 * EpoxyController, choosing the model classes by the runtime type of the wrapper's body. Each
 * branch builds its models with `also`, gives each an id derived from buildWrapperKey plus a
 * per-item suffix, sets a span-size override, and adds them in display order. The isPaid flag
 * hides purchase-related cards and is passed to the span lookups; together with the recommend_tpl
 * template id it selects a combined recommend zone. getMyTopicUrl supplies the title link for the
 * lesson module, choosing a page by device type and a host by the online-host flag. Because models
 * go straight into the controller, buildItemNewV2 must run inside that controller's model-building
 * pass.
 */
package com.vallenix.android.encyclopedia.newhome.adapter

import com.airbnb.epoxy.EpoxyController
import com.vallenix.android.encyclopedia.event.RefreshSaleEvent
import com.vallenix.android.encyclopedia.newhome.view.AgeRankingFullViewModel
import com.vallenix.android.encyclopedia.newhome.view.AgeRankingItemViewModel
import com.vallenix.android.encyclopedia.newhome.view.AgeRankingTitleViewModel
import com.vallenix.android.encyclopedia.newhome.view.ExploreTitleViewModel
import com.vallenix.android.encyclopedia.newhome.view.HomeCouponViewModel
import com.vallenix.android.encyclopedia.newhome.view.HomeReferralGiftVipCardViewModel
import com.vallenix.android.encyclopedia.newhome.view.HomeReferralInviteRewardCardModel
import com.vallenix.android.encyclopedia.newhome.view.HomeVipViewModel
import com.vallenix.android.encyclopedia.newhome.view.HomeWechatBarModel
import com.vallenix.android.encyclopedia.newhome.view.KingKongItemModel
import com.vallenix.android.encyclopedia.newhome.view.MiddleCardItemViewModel
import com.vallenix.android.encyclopedia.newhome.view.MineLessonViewModel
import com.vallenix.android.encyclopedia.newhome.view.NewPostTitleViewModel
import com.vallenix.android.encyclopedia.newhome.view.NewPostViewModel
import com.vallenix.android.encyclopedia.newhome.view.RecommendBigCardViewModel
import com.vallenix.android.encyclopedia.newhome.view.SaleComboCardVideoItemViewModel
import com.vallenix.android.encyclopedia.newhome.view.TitleViewModel
import com.vallenix.android.encyclopedia.newhome.view.TrialMemberZoneViewModel
import com.vallenix.android.zebraenglish.newsale.data.TitleVo
import com.vallenix.android.zebraenglish.sale.data.AgeRankingTemplate
import com.vallenix.android.zebraenglish.sale.data.BannerTemplate
import com.vallenix.android.zebraenglish.sale.data.CouponTemplate
import com.vallenix.android.zebraenglish.sale.data.ExploreCardTemplate
import com.vallenix.android.zebraenglish.sale.data.FooterTemplate
import com.vallenix.android.zebraenglish.sale.data.KingKongTemplate
import com.vallenix.android.zebraenglish.sale.data.LiveCardTemplate
import com.vallenix.android.zebraenglish.sale.data.LiveNoticeTemplate
import com.vallenix.android.zebraenglish.sale.data.MiddleCardTemplate
import com.vallenix.android.zebraenglish.sale.data.MineLessonTemplate
import com.vallenix.android.zebraenglish.sale.data.NewHomeCardTemplate
import com.vallenix.android.zebraenglish.sale.data.NewPostTemplate
import com.vallenix.android.zebraenglish.sale.data.ReferralActivityCardTemplate
import com.vallenix.android.zebraenglish.sale.data.SaleComboTemplate
import com.vallenix.android.zebraenglish.sale.data.TemplateWrapper
import com.vallenix.android.zebraenglish.sale.data.TrialMemberZoneTemplate
import com.vallenix.android.zebraenglish.sale.data.UnSupportedTemplate
import com.vallenix.android.zebraenglish.sale.data.VipTemplate
import com.vallenix.android.zebraenglish.sale.data.WechatTemplate
import com.vallenix.android.zebraenglish.sale.data.ZebraExploreTemplate
import com.vallenix.android.network.storage.NetworkStore
import com.zebra.android.common.util.ProductConfigManager
import org.greenrobot.eventbus.EventBus
import unnamed.AgeRankingFullSpanOverride
import unnamed.AgeRankingSpanLookup
import unnamed.BannerSpanOverride
import unnamed.BannerItemViewModel
import unnamed.DefaultSpanLookup
import unnamed.ExploreCardItemModel
import unnamed.ExploreCardVideoItemModel
import unnamed.ExploreSpanLookup
import unnamed.ExploreViewModel
import unnamed.FooterViewModel
import unnamed.FullSpanOverride
import unnamed.HDRecommendEpoxyModel
import unnamed.IntValueAppender
import unnamed.LayoutSpanProvider
import unnamed.LiveCardItemViewModel
import unnamed.LiveCardSpanOverride
import unnamed.LiveNoticeViewModel
import unnamed.Logger4
import unnamed.MiddleCardSpanOverride
import unnamed.ModelSpanSizeLookup
import unnamed.NewCardItemModel
import unnamed.NewCardVideoItemViewModel
import unnamed.NewPostSpanLookup
import unnamed.PediaBookItemModel
import unnamed.PediaBookSpanLookup
import unnamed.SaleComboBigImageViewModel
import unnamed.SaleComboCardModel
import unnamed.SaleComboSmallImageViewModel
import unnamed.SmallImageSpanOverride
import unnamed.TrialZoneEntryCardViewModel
import unnamed.UnsupportedTemplateModel
import unnamed.ValueHelper
import unnamed.VideoSpanOverride

/**
 * 构建销售项列表
 *
 * @param controller EpoxyController控制器
 * @param templateItem 模板项
 * @param isPaid 是否已付费
 */
fun buildItemNewV2(
    controller: EpoxyController,
    templateItem: TemplateWrapper,
    isPaid: Boolean,
) {
    // The branch is picked by the Kotlin type of templateItem.body. A body that matches none of
    // the listed classes falls through to the empty else branch and adds nothing. Within a branch,
    // the order of the addTo calls is the order in which the models appear.
    when (val template = templateItem.body) {
        is BannerTemplate -> {
            // Null banners and banners whose imageUrl is null or empty are dropped, and a null
            // bannerList becomes an empty list.
            val bannerList = template.bannerList.orEmpty()
                .filter { banner -> !banner?.imageUrl.isNullOrEmpty() }
            // When every banner has been filtered out, no banner model is added at all, so the
            // module takes no space.
            if (bannerList.isNotEmpty()) {
                BannerItemViewModel().also {
                    // The id comes from buildWrapperKey, which joins templateId, moduleId and
                    // moduleName with dashes. For example, "recommend_tpl", 7 and "Picks" give
                    // "recommend_tpl-7-Picks", and a null part appears as the text "null". Epoxy
                    // tells models apart by id, so ids added in one build must differ, which is
                    // why branches that add several models append suffixes to this key.
                    it.id(buildWrapperKey(templateItem))
                    it.ratio(template.showRatio)
                    it.radiusDP(template.borderRadius.toInt())
                    it.banners(bannerList)
                    it.wrapper(templateItem)
                    it.spanSizeOverride(BannerSpanOverride.INSTANCE)
                }.addTo(controller)
            }
        }
        is LiveNoticeTemplate -> {
            LiveNoticeViewModel().also {
                it.id(buildWrapperKey(templateItem))
                it.liveNoticeTemplate(template)
                it.spanSizeOverride(FullSpanOverride.INSTANCE)
            }.addTo(controller)
        }
        is LiveCardTemplate -> {
            LiveCardItemViewModel().also {
                it.id(buildWrapperKey(templateItem))
                it.liveCardInfo = template
                it.spanSizeOverride(LiveCardSpanOverride.INSTANCE)
            }.addTo(controller)
        }
        is KingKongTemplate -> {
            // Filtering works as it does for banners: null entries and entries without an icon are
            // removed, and an empty result adds nothing.
            val kingKongList = template.kingKongList.orEmpty()
                .filter { kingKong -> !kingKong?.icon.isNullOrEmpty() }
            if (kingKongList.isNotEmpty()) {
                KingKongItemModel().also {
                    it.id(buildWrapperKey(templateItem))
                    it.kingKongInfoList(kingKongList)
                    it.spanSizeOverride(ValueHelper.FIXED_SPAN_SIZE)
                }.addTo(controller)
            }
        }
        is MiddleCardTemplate -> {
            // A missing middleCard skips the module, so the model is built only when there is card
            // data to assign.
            if (template.middleCard != null) {
                MiddleCardItemViewModel().also {
                    it.id(buildWrapperKey(templateWrapper = templateItem))
                    it.middleCardInfo = template.middleCard
                    it.spanSizeOverride(MiddleCardSpanOverride.INSTANCE)
                }.addTo(controller)
            }
        }
        is CouponTemplate -> {
            // Coupon, VIP, WeChat bar and referral cards are added only when isPaid is false, so a
            // paid build never contains these models.
            if (!isPaid) {
                HomeCouponViewModel().also {
                    it.id(buildWrapperKey(templateWrapper = templateItem))
                    it.couponTemplate = template
                    it.spanSizeOverride(FullSpanOverride.INSTANCE)
                }.addTo(controller)
            }
        }
        is VipTemplate -> {
            if (!isPaid) {
                HomeVipViewModel().also {
                    it.id(buildWrapperKey(templateWrapper = templateItem))
                    it.vipTemplate = template
                    // The lambda ignores all three arguments and always returns 6, whatever the
                    // grid's span count or the item position.
                    it.spanSizeOverride { _, _, _ -> 6 }
                }.addTo(controller)
            }
        }
        is WechatTemplate -> {
            if (!isPaid) {
                HomeWechatBarModel().also {
                    it.id(buildWrapperKey(templateWrapper = templateItem))
                    it.wechatTemplate = template
                    it.spanSizeOverride { _, _, _ -> 6 }
                }.addTo(controller)
            }
        }
        is ReferralActivityCardTemplate -> {
            if (!isPaid) {
                // Only the two listed activityType values produce a card. Any other value,
                // including null, adds nothing for this template.
                when (template.activityType) {
                    "GIFT_VIP" -> {
                        HomeReferralGiftVipCardViewModel().also {
                            it.id(buildWrapperKey(templateWrapper = templateItem))
                            it.referralActivityCardTemplate = template
                            it.spanSizeOverride { _, _, _ -> 6 }
                        }.addTo(controller)
                    }
                    "INVITE_REWARD" -> {
                        HomeReferralInviteRewardCardModel().also {
                            it.id(buildWrapperKey(templateWrapper = templateItem))
                            it.referralActivityCardTemplate = template
                            it.spanSizeOverride(FullSpanOverride.INSTANCE)
                        }.addTo(controller)
                    }
                }
            }
        }
        is ZebraExploreTemplate -> {
            // The explore module is skipped only when both lists are null or empty; one non-empty
            // list is enough to build it. The return leaves buildItemNewV2 entirely, so any code
            // placed after the when would also be skipped for such a template.
            if (template.bannerList.isNullOrEmpty() && template.cardList.isNullOrEmpty()) return
            ExploreViewModel().also {
                it.id(buildWrapperKey(templateWrapper = templateItem))
                it.ratio = 0.75//约为3/4
                it.setData(template)
                it.spanSizeOverride { _, _, _ -> 6 }
            }.addTo(controller)
        }
        is SaleComboTemplate -> {
            // Null cards are dropped and each remaining card is mapped on its own, so one template
            // can yield a mix of small, big, video and plain card models.
            template.cardList.orEmpty().filterNotNull().forEach {
                // showType values 3, 2 and 1 each select a model class. Any other showType adds
                // nothing for that card.
                when (it.showType) {
                    3 -> {
                        // The id appends showType, cardId and materialId to the module key, giving
                        // for example key-salecombo-3-12-40, so the cards of one module stay
                        // distinct.
                        SaleComboSmallImageViewModel().also { model ->
                            model.id("${buildWrapperKey(templateWrapper = templateItem)}-salecombo-${it.showType}-${it.cardId}-${it.materialId}")
                            model.cardInfo_SaleComboCardInfo = it
                            model.spanSizeOverride(SmallImageSpanOverride.INSTANCE)
                        }.addTo(controller)
                    }

                    2 -> {
                        SaleComboBigImageViewModel().also { model ->
                            model.id("${buildWrapperKey(templateWrapper = templateItem)}-salecombo-${it.showType}-${it.cardId}-${it.materialId}")
                            model.cardInfo = it
                            model.spanSizeOverride { _, _, _ -> 6 }
                        }.addTo(controller)
                    }
                    1 -> {
                        // The video model is used only when videoUrl is non-null and non-empty.
                        // With a null url the comparison `== true` is false, so the card falls
                        // through to the plain model.
                        val needling = it.videoUrl?.isNotEmpty() == true
                        if (needling) {
                            // Video and plain combo cards build their ids from packId instead of
                            // materialId, and the video id also carries a "video" marker, so a
                            // card that switches between the two gets a different id.
                            SaleComboCardVideoItemViewModel().also { model ->
                                model.id("${buildWrapperKey(templateWrapper = templateItem)}-salecombo-video-${it.showType}-${it.cardId}-${it.packId}")
                                model.cardInfo = it
                                model.spanSizeOverride(VideoSpanOverride.INSTANCE)
                            }.addTo(controller)
                        } else {
                            SaleComboCardModel().also { model ->
                                model.id("${buildWrapperKey(templateWrapper = templateItem)}-salecombo-${it.showType}-${it.cardId}-${it.packId}")
                                model.cardInfo = it
                                model.spanSizeOverride(FullSpanOverride.INSTANCE)
                            }.addTo(controller)
                        }
                    }
                }
            }
        }
        is MineLessonTemplate -> {
            // The title model is added before the lesson model so that it shows above it. Its link
            // comes from getMyTopicUrl, which is evaluated on every build.
            TitleViewModel().also {
                it.id("${buildWrapperKey(templateWrapper = templateItem)}-title")
                it.titleVo = (
                    TitleVo(
                        title = templateItem.moduleName,
                        showLink = true,
                        link = getMyTopicUrl()
                    )
                )
                // The title and the content both use DefaultSpanLookup built from isPaid, so their
                // widths follow the paid state in the same way.
                it.spanSizeOverride(DefaultSpanLookup(isPaid))
            }.addTo(controller)
            MineLessonViewModel().also {
                it.id(buildWrapperKey(templateWrapper = templateItem))
                it.mineLessonTemplate = template
                it.spanSizeOverride(DefaultSpanLookup(isPaid))
            }.addTo(controller)
        }
        is NewPostTemplate -> {
            NewPostTitleViewModel().also {
                it.id("${buildWrapperKey(templateWrapper = templateItem)}-newpost-title")
                it.titleVo = (
                    TitleVo(
                        title = templateItem.moduleName,
                    )
                )
                it.spanSizeOverride(DefaultSpanLookup(isPaid))
            }.addTo(controller)
            NewPostViewModel().also {
                it.id(buildWrapperKey(templateWrapper = templateItem))
                it.newPostTemplate = template
                it.spanSizeOverride(NewPostSpanLookup(isPaid))
            }.addTo(controller)
        }
        is ExploreCardTemplate -> {
            ExploreTitleViewModel().also {
                it.id("${buildWrapperKey(templateWrapper = templateItem)}-explore-title")
                it.name = template.name
                it.columnProgress = template.columnProgress
                it.columnColor = template.columnColor
                it.columnIconUrl = template.columnIconUrl
                it.spanSizeOverride(DefaultSpanLookup(isPaid))
            }.addTo(controller)
            // Positions are one-based: the card at index 0 is passed as rank 1, the next as rank
            // 2, and so on.
            template.cards.orEmpty().forEachIndexed { index, cardInfo ->
                val position = index + 1
                // 媒体类型为1时是图片卡片，其余为视频卡片
                if (cardInfo.mediaContent?.type != 1) {
                    // A card whose mediaContent is null also has a type other than 1, so it is
                    // rendered as a video card rather than an image card.
                    ExploreCardVideoItemModel().also {
                        it.id("${buildWrapperKey(templateWrapper = templateItem)}-explore-video-${cardInfo.id}")
                        it.cardInfo(cardInfo)
                        it.recommend(false)
                        it.rank(position)
                        it.sectionName(templateItem.moduleName ?: "")
                        it.spanSizeOverride(ExploreSpanLookup(isPaid))
                    }.addTo(controller)
                } else {
                    ExploreCardItemModel().also {
                        it.id("${buildWrapperKey(templateWrapper = templateItem)}-explore-image-${cardInfo.id}")
                        it.cardInfo(cardInfo)
                        it.recommend(false)
                        it.rank(position)
                        it.sectionName(templateItem.moduleName ?: "")
                        it.spanSizeOverride(ExploreSpanLookup(isPaid))
                    }.addTo(controller)
                }
            }
        }
        is AgeRankingTemplate -> {
            // The header takes its title from the wrapper's moduleName, and its age, description,
            // hint and both jump urls from the template.
            AgeRankingTitleViewModel().also {
                it.id("${buildWrapperKey(templateWrapper = templateItem)}-age-ranking-title")
                it.title = templateItem.moduleName
                it.age = template.age
                it.subtitle = template.desc
                it.subtitleHint = template.descHint
                it.fullRankListJumpUrl = template.fullRankListJumpUrl
                it.descHintJumpUrl = template.descHintJumpUrl
                it.spanSizeOverride(DefaultSpanLookup(isPaid))
            }.addTo(controller)
            template.cards.orEmpty().forEach {
                AgeRankingItemViewModel().also { model ->
                    model.id("${buildWrapperKey(templateWrapper = templateItem)}-age-ranking-${it.id}")
                    model.cardInfo(it)
                    // Unlike the explore cards, the rank here comes from each card's own rank
                    // field, not from its position in the list.
                    model.rank(it.rank)
                    model.age(template.age)
                    model.sectionName(templateItem.moduleName ?: "")
                    model.spanSizeOverride(AgeRankingSpanLookup(isPaid))
                }.addTo(controller)
            }
            // The closing full-ranking model is not added on special devices; on those devices the
            // header still receives fullRankListJumpUrl.
            if (!ProductConfigManager.isSpecialDevice()) {
                AgeRankingFullViewModel().also {
                    it.id("${buildWrapperKey(templateWrapper = templateItem)}-age-ranking-full")
                    it.age = template.age
                    it.fullRankListJumpUrl = template.fullRankListJumpUrl
                    it.spanSizeOverride(AgeRankingFullSpanOverride.INSTANCE)
                }.addTo(controller)
            }
        }
        is NewHomeCardTemplate -> {
            TitleViewModel().also {
                it.id("${buildWrapperKey(templateWrapper = templateItem)}-title")
                it.titleVo = TitleVo(title = templateItem.moduleName)
                it.spanSizeOverride(DefaultSpanLookup(isPaid))
            }.addTo(controller)
            // Only the exact templateId "recommend_tpl" counts as the recommend template. This
            // flag changes the ids, the recommend setting and the span providers used below.
            val isRecommendTpl = templateItem.templateId == "recommend_tpl"
            // largeCard is optional. When present, it is added right after the title and before
            // the card list.
            template.largeCard?.let {
                RecommendBigCardViewModel().also { model ->
                    model.id("${buildWrapperKey(templateWrapper = templateItem)}-largecard-${it.id}")
                    model.spanSizeOverride(DefaultSpanLookup(isPaid))
                    model.largeCardTemplate = it
                    model.sectionName = templateItem.moduleName ?: ""
                }.addTo(controller)
            }
            // Card expiry is judged against serverTime from NetworkStore, not against the device
            // clock.
            val now = NetworkStore.getInstance().serverTime
            // 过滤掉已到期的体验会员专区卡片
            template.cards.orEmpty().filter { card ->
                val trialExt = card.trialMemberZoneExt
                // A card is dropped only if it is a trial_member_zone card with an extension whose
                // expireTimestamp is positive and already reached. With now at 1000, an
                // expireTimestamp of 900 drops the card. An expireTimestamp of 0, or a missing
                // extension, keeps it, and with now at 899 a card expiring at 900 is also kept.
                !(card.cardType == "trial_member_zone" &&
                  trialExt != null &&
                  trialExt.expireTimestamp > 0 &&
                  now >= trialExt.expireTimestamp)
            }.let { cards ->
                val bannerList = template.banners.orEmpty()
                // The combined HD recommend zone replaces the per-card models only when all three
                // conditions hold: recommend template, paid user, and at least one banner.
                // Otherwise each filtered card gets its own model.
                if (isRecommendTpl && isPaid && bannerList.isNotEmpty()) {
                    HDRecommendEpoxyModel().also {
                        it.id("${buildWrapperKey(templateWrapper = templateItem)}-hd-recommend-zone")
                        // The whole zone is a single model that receives the filtered cards and
                        // the banners together, with a fixed ratio set on it.
                        it.spanSizeOverride(IntValueAppender.INSTANCE)
                        it.data(cards)
                        it.dataWrapper(bannerList)
                        it.ratio(0.568)
                        // When a trial card inside the zone reports expiry, a RefreshSaleEvent is
                        // posted to the default EventBus. This function only posts the event and
                        // leaves the reaction to its subscribers.
                        it.onTrialCardExpired {
                            EventBus.getDefault().post(RefreshSaleEvent())
                        }
                    }.addTo(controller)
                } else {
                    cards.forEachIndexed { index, cardInfo ->
                        val position = index + 1
                        // The conditions are tested in order, so a trial_member_zone card becomes
                        // an entry card even if its resourceType is 2.
                        when {
                            cardInfo.cardType == "trial_member_zone" -> {
                                TrialZoneEntryCardViewModel().also {
                                    it.id("${buildWrapperKey(templateWrapper = templateItem)}-trial-zone-entry-${cardInfo.id}")
                                    it.cardInfo(cardInfo)
                                    it.recommend(isRecommendTpl)
                                    it.rank(position)
                                    it.sectionName(templateItem.moduleName ?: "")
                                    it.trialZoneExt(cardInfo.trialMemberZoneExt)
                                    it.onCardExpired {
                                        // 卡片到期，发送事件刷新销售页
                                        EventBus.getDefault().post(RefreshSaleEvent())
                                    }
                                    it.spanSizeOverride(ModelSpanSizeLookup(isPaid))
                                }.addTo(controller)
                            }
                            // Cards with resourceType 2 become book models, whose ids are built
                            // from resourceId and title rather than from the card id.
                            cardInfo.resourceType == 2 -> {
                                PediaBookItemModel().also {
                                    it.id("${buildWrapperKey(templateWrapper = templateItem)}-pedia-book-${cardInfo.resourceId}-${cardInfo.title}")
                                    it.cardInfo(cardInfo)
                                    it.sectionName(templateItem.moduleName ?: "")
                                    it.spanSizeOverride(PediaBookSpanLookup(isPaid))
                                }.addTo(controller)
                            }
                            else -> {
                                // 媒体类型为1时是图片卡片，其余为视频卡片
                                if (cardInfo.mediaContent?.type != 1) {
                                    NewCardVideoItemViewModel().also {
                                        // The id ends with the recommend flag, for example
                                        // key-newcard-video-55-true, and the image branch below
                                        // follows the same pattern with "image".
                                        it.id("${buildWrapperKey(templateWrapper = templateItem)}-newcard-video-${cardInfo.id}-${isRecommendTpl}")
                                        it.cardInfo(cardInfo)
                                        it.recommend(isRecommendTpl)
                                        it.rank(position)
                                        it.sectionName(templateItem.moduleName ?: "")
                                        it.spanSizeOverride(
                                            LayoutSpanProvider(isPaid, isRecommendTpl)
                                        )
                                    }.addTo(controller)
                                } else {
                                    NewCardItemModel().also {
                                        it.id("${buildWrapperKey(templateWrapper = templateItem)}-newcard-image-${cardInfo.id}-${isRecommendTpl}")
                                        it.cardInfo(cardInfo)
                                        it.recommend(isRecommendTpl)
                                        it.rank(position)
                                        it.sectionName(templateItem.moduleName ?: "")
                                        it.spanSizeOverride(
                                            LayoutSpanProvider(isPaid, isRecommendTpl)
                                        )
                                    }.addTo(controller)
                                }
                            }
                        }
                    }
                }

            }
        }
        is TrialMemberZoneTemplate -> {
            // The log reports the card count, title and description; a null cards list is printed
            // as null.
            Logger4.logger.info("TrialMemberZoneTemplate found: cards size=${template.cards?.size}, title=${template.title}, desc=${template.desc}")
            // When cards is null or empty, no zone model is added and a warning is logged instead.
            if (!template.cards.isNullOrEmpty()) {
                Logger4.logger.info("Building TrialMemberZoneView with ${template.cards?.size} cards")
                TrialMemberZoneViewModel().also {
                    it.id("${buildWrapperKey(templateWrapper = templateItem)}-trial-member-zone")
                    it.template = template
                    it.viewAllJumpUrl = template.viewAllJumpUrl
                    it.spanSizeOverride(DefaultSpanLookup(isPaid))
                }.addTo(controller)
            } else {
                Logger4.logger.warn("TrialMemberZoneTemplate cards is empty!")
            }
        }
        is FooterTemplate -> {
            // No span override is set for the footer here, so it uses the model's own default span
            // size.
            FooterViewModel().also {
                it.id(buildWrapperKey(templateWrapper = templateItem))
            }.addTo(controller)
        }

        is UnSupportedTemplate -> {
            // Unsupported templates show a placeholder carrying their templateId only when
            // isNotOnlineEnv() is true; otherwise nothing is added.
            if (ProductConfigManager.getInstance().isNotOnlineEnv()) {
                UnsupportedTemplateModel().also {
                    it.id(buildWrapperKey(templateWrapper = templateItem))
                    it.setTemplateId(template.templateId)
                    it.spanSizeOverride(DefaultSpanLookup(isPaid))
                }.addTo(controller)
            }
        }

        else -> {
        }
    }
}

/**
 * 我的专题页面URL
 */
fun getMyTopicUrl(): String {
    // The page path depends on ProductConfigManager.isSpecialDevice(): special devices get the HD
    // page with its own query parameters, and other devices get the regular page.
    val url = if (ProductConfigManager.isSpecialDevice()) {
        "yun-webapp/conan-pedia-web/conan-pedia-web-my-topic-hd/latest/my-topic-hd.html?isWebApp=true&hdBackgroundColor=f6f7f8&keyfrom=maincard"
    } else {
        "yun-webapp/conan-pedia-web/conan-pedia-web-my-topic/latest/my-topic.html?hideNavigation=true&isFullScreen=true&isWebApp=true&hideNavigationForPad=true&keyfrom=maincard"
    }
    // The chosen path is appended to the online host when isOnlineHost() is true, and to the test
    // host otherwise, so the function always returns a full URL string.
    return if (ProductConfigManager.getInstance().isOnlineHost()) {
        "https://pedia.example/${url}"
    } else {
        "https://pedia-test.example/${url}"
    }
}

/**
 * 构建模块Key
 *
 * @param templateWrapper 模板项
 * @return 模块Key
 */
fun buildWrapperKey(templateWrapper: TemplateWrapper): String =
    "${templateWrapper.templateId}-${templateWrapper.moduleId}-${templateWrapper.moduleName}"
