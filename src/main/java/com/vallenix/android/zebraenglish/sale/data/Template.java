/*
 * Defines the abstract base for template blocks in the sale tab content, along with the string ids
 * that tell template kinds apart. Deserializer reads a JSON object's templateId and picks the
 * matching concrete subclass. Missing, null or unknown ids map to UnSupportedTemplate, so an
 * unrecognised block is still parsed rather than dropped. It then hands the element to
 * GsonUtils.fromJsonElement with the chosen class. Adding a new template kind means adding a
 * constant and a case in the switch.
 */
package com.vallenix.android.zebraenglish.sale.data;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.zensazo.android.common.data.BaseData;

import java.lang.reflect.Type;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import unnamed.GsonUtils;
import kotlin.jvm.internal.DefaultConstructorMarker;

public abstract class Template extends BaseData {
    /**
     * Each of the 33 id constants appears as a case label in Deserializer's switch. Java rejects
     * duplicate case labels, so the values must stay distinct. Matching is exact and
     * case-sensitive.
     */
    @NotNull
    public static final String BODY_TYPE_ACTIVITY_CARD = "activity_tpl";
    @NotNull
    public static final String BODY_TYPE_BANNER = "banner_tpl";
    @NotNull
    public static final String BODY_TYPE_BORDER = "section_tpl";
    @NotNull
    public static final String BODY_TYPE_BUTTONS = "buttons_tpl";
    @NotNull
    public static final String BODY_TYPE_COUPON_ZONE = "pedia_coupon_card_tpl";
    @NotNull
    public static final String BODY_TYPE_EXPLORE_CARD_ZONE = "explore_column_card_tpl";
    @NotNull
    public static final String BODY_TYPE_EXTERNAL_LIVE = "external_live_tpl";
    @NotNull
    public static final String BODY_TYPE_GRADE_TEST = "grade_test_tpl";
    @NotNull
    public static final String BODY_TYPE_HOT_RANK_ZONE = "hot_learning_rank_tpl";
    @NotNull
    public static final String BODY_TYPE_KING_KONG = "king_kong_tpl";
    @NotNull
    public static final String BODY_TYPE_LIVE_CARD = "live_card_tpl";
    @NotNull
    public static final String BODY_TYPE_LIVE_CARD_NONE = "live_card_new_tpl_0";
    @NotNull
    public static final String BODY_TYPE_LIVE_CARD_ONE = "live_card_new_tpl_1";
    @NotNull
    public static final String BODY_TYPE_LIVE_CARD_TWO = "live_card_new_tpl_2";
    @NotNull
    public static final String BODY_TYPE_LIVE_NOTICE = "live_notice_tpl";
    @NotNull
    public static final String BODY_TYPE_MIDDLE_CARD = "middle_card_tpl";
    @NotNull
    public static final String BODY_TYPE_MINE_ZONE = "mine_pedia_tpl";
    @NotNull
    public static final String BODY_TYPE_NEW_FOOTER_ZONE = "footer_tpl";
    @NotNull
    public static final String BODY_TYPE_NEW_FREE_WATCH_CARD = "free_watch_card_tpl";
    @NotNull
    public static final String BODY_TYPE_NEW_LIVE_CARD = "new_live_card_tpl";
    @NotNull
    public static final String BODY_TYPE_NEW_POST_ZONE = "new_card_tpl";
    @NotNull
    public static final String BODY_TYPE_NEW_SECTION_ZONE = "section_card_tpl";
    @NotNull
    public static final String BODY_TYPE_PARENT_CLASS = "parent_class_tpl";
    @NotNull
    public static final String BODY_TYPE_PEDIA_HD_ALL = "pedia_hd_all_tpl";
    @NotNull
    public static final String BODY_TYPE_PEDIA_HD_MINE = "pedia_hd_mine_tpl";
    @NotNull
    public static final String BODY_TYPE_PEDIA_HD_SALE_COMBO = "pedia_hd_sale_combo_tpl";
    @NotNull
    public static final String BODY_TYPE_PEDIA_ZEBRA_EXPLORE_ZONE = "explore_resource_tpl";
    @NotNull
    public static final String BODY_TYPE_RECOMMEND_ZONE = "recommend_tpl";
    @NotNull
    public static final String BODY_TYPE_REFERRAL_ACTIVITY_CARD = "referral_activity_card_tpl";
    @NotNull
    public static final String BODY_TYPE_SALE_COMBO_TPL = "sale_combo_tpl";
    @NotNull
    public static final String BODY_TYPE_TRIAL_MEMBER_ZONE = "trial_member_zone_tpl";
    @NotNull
    public static final String BODY_TYPE_VIP_ZONE = "pedia_vip_tpl";
    @NotNull
    public static final String BODY_TYPE_WECHAT_CARD = "pedia_wechat_tpl";
    /**
     * Holds no members; its constructor takes a marker argument and ignores it.
     */
    @NotNull
    public static final Companion Companion = new Companion(null);
    /**
     * The class has no setter, so code outside it cannot change this value through the shown API.
     */
    @Nullable
    private String templateId;

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
        }
    }

    @Nullable
    public String getTemplateId() {
        return this.templateId;
    }

    // Picks the concrete template class from the "templateId" field
    public static final class Deserializer implements JsonDeserializer {
        /**
         * Chooses a concrete class from the element's templateId and returns the element parsed as
         * that class. A null element yields null.
         */
        @Override // com.google.gson.JsonDeserializer
        public Object deserialize(JsonElement jsonElement, Type type, JsonDeserializationContext jsonDeserializationContext) {
            Class cls;
            if (jsonElement == null) {
                return null;
            }
            // getAsJsonObject throws IllegalStateException if the element is not a JSON object,
            // such as an array or a bare string. get returns null when the key is absent.
            JsonElement idElement = jsonElement.getAsJsonObject().get("templateId");
            // Both an absent key and an explicit JSON null give a null id. A JSON number such as 5
            // becomes "5" and later reaches the default case.
            String templateId = idElement == null || idElement.isJsonNull() ? null : idElement.getAsString();
            if (templateId == null) {
                cls = UnSupportedTemplate.class;
            } else {
                // For example, {"templateId":"banner_tpl"} selects BannerTemplate, while
                // "Banner_tpl" matches no case.
                switch (templateId) {
                    case Template.BODY_TYPE_VIP_ZONE:
                        cls = VipTemplate.class;
                        break;
                    case Template.BODY_TYPE_BUTTONS:
                        cls = ButtonTemplate.class;
                        break;
                    case Template.BODY_TYPE_PEDIA_HD_SALE_COMBO:
                        cls = PediaHDSaleComboTemplate.class;
                        break;
                    case Template.BODY_TYPE_NEW_POST_ZONE:
                        cls = NewPostTemplate.class;
                        break;
                    case Template.BODY_TYPE_EXTERNAL_LIVE:
                        cls = ExternalLiveTemplate.class;
                        break;
                    case Template.BODY_TYPE_COUPON_ZONE:
                        cls = CouponTemplate.class;
                        break;
                    // Recommend-zone and new-section-zone ids both map to NewHomeCardTemplate, so
                    // blocks of either kind parse into the same class.
                    case Template.BODY_TYPE_RECOMMEND_ZONE:
                        cls = NewHomeCardTemplate.class;
                        break;
                    case Template.BODY_TYPE_WECHAT_CARD:
                        cls = WechatTemplate.class;
                        break;
                    case Template.BODY_TYPE_BANNER:
                        cls = BannerTemplate.class;
                        break;
                    case Template.BODY_TYPE_LIVE_CARD:
                        cls = LiveCardTemplate.class;
                        break;
                    // The three live_card_new_tpl ids each select a different class, one for each
                    // numeric suffix 0, 1 and 2.
                    case Template.BODY_TYPE_LIVE_CARD_NONE:
                        cls = LiveCardNewNoneTemplate.class;
                        break;
                    case Template.BODY_TYPE_LIVE_CARD_ONE:
                        cls = LiveCardNewOneTemplate.class;
                        break;
                    case Template.BODY_TYPE_LIVE_CARD_TWO:
                        cls = LiveCardNewTwoTemplate.class;
                        break;
                    case Template.BODY_TYPE_PARENT_CLASS:
                        cls = ParentClassTemplate.class;
                        break;
                    case Template.BODY_TYPE_REFERRAL_ACTIVITY_CARD:
                        cls = ReferralActivityCardTemplate.class;
                        break;
                    case Template.BODY_TYPE_PEDIA_HD_ALL:
                        cls = PediaHDSaleTemplate.class;
                        break;
                    case Template.BODY_TYPE_PEDIA_HD_MINE:
                        cls = PediaHDCoursePackTemplate.class;
                        break;
                    case Template.BODY_TYPE_NEW_SECTION_ZONE:
                        cls = NewHomeCardTemplate.class;
                        break;
                    case Template.BODY_TYPE_MINE_ZONE:
                        cls = MineLessonTemplate.class;
                        break;
                    case Template.BODY_TYPE_EXPLORE_CARD_ZONE:
                        cls = ExploreCardTemplate.class;
                        break;
                    case Template.BODY_TYPE_TRIAL_MEMBER_ZONE:
                        cls = TrialMemberZoneTemplate.class;
                        break;
                    case Template.BODY_TYPE_NEW_LIVE_CARD:
                        cls = LivePreviewTemplate.class;
                        break;
                    case Template.BODY_TYPE_SALE_COMBO_TPL:
                        cls = SaleComboTemplate.class;
                        break;
                    case Template.BODY_TYPE_BORDER:
                        cls = SectionTemplate.class;
                        break;
                    case Template.BODY_TYPE_PEDIA_ZEBRA_EXPLORE_ZONE:
                        cls = ZebraExploreTemplate.class;
                        break;
                    case Template.BODY_TYPE_KING_KONG:
                        cls = KingKongTemplate.class;
                        break;
                    case Template.BODY_TYPE_MIDDLE_CARD:
                        cls = MiddleCardTemplate.class;
                        break;
                    case Template.BODY_TYPE_GRADE_TEST:
                        cls = GradeTestTemplate.class;
                        break;
                    case Template.BODY_TYPE_HOT_RANK_ZONE:
                        cls = AgeRankingTemplate.class;
                        break;
                    case Template.BODY_TYPE_NEW_FOOTER_ZONE:
                        cls = FooterTemplate.class;
                        break;
                    case Template.BODY_TYPE_NEW_FREE_WATCH_CARD:
                        cls = FreeSampleTemplate.class;
                        break;
                    case Template.BODY_TYPE_ACTIVITY_CARD:
                        cls = CampaignTemplate.class;
                        break;
                    case Template.BODY_TYPE_LIVE_NOTICE:
                        cls = LiveNoticeTemplate.class;
                        break;
                    // Ids not listed here fall back to UnSupportedTemplate instead of throwing.
                    default:
                        cls = UnSupportedTemplate.class;
                        break;
                }
            }
            // The chosen class carries the parse. Because Deserializer was registered for exactly
            // Template, parsing as a subclass does not call this method again when the same Gson
            // is used.
            return (Template) GsonUtils.fromJsonElement(jsonElement, cls);
        }
    }
}
