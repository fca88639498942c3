/*
 * Holds the data for a sale course pack detail page: carousel media, a side image, course info,
 * tabbed sale packs, the user's purchase detail and pre-order info. All six fields are final and
 * nullable. A constructor sets them once, and after that they are only read through getters. The
 * no-argument constructor goes through the mask-based constructor so that every field ends up
 * null.
 */
package com.vallenix.android.encyclopedia.data;

import androidx.compose.runtime.internal.StabilityInferred;

import com.zensazo.android.common.data.BaseData;

import java.util.List;

import org.jetbrains.annotations.Nullable;

import kotlin.jvm.internal.DefaultConstructorMarker;

@StabilityInferred(parameters = 0)
public class BaseSaleCoursePackDetailVo extends BaseData {
    public static final int $stable = 8;
    @Nullable
    private final List<MediaInfo> carouselList;
    @Nullable
    private final String sideImage;
    @Nullable
    private final CourseInfo courseInfo;
    @Nullable
    private final List<TabSalePack> detailList;
    @Nullable
    private final UserBuyDetail userBuyDetail;
    @Nullable
    private final PreOrderInfoVO preOrderInfo;

    public BaseSaleCoursePackDetailVo(@Nullable List<MediaInfo> carouselList, @Nullable String sideImage, @Nullable CourseInfo courseInfo, @Nullable List<TabSalePack> detailList, @Nullable UserBuyDetail userBuyDetail, @Nullable PreOrderInfoVO preOrderInfo) {
        this.carouselList = carouselList;
        this.sideImage = sideImage;
        this.courseInfo = courseInfo;
        this.detailList = detailList;
        this.userBuyDetail = userBuyDetail;
        this.preOrderInfo = preOrderInfo;
    }

    public BaseSaleCoursePackDetailVo() {
        // 63 is binary 111111, which sets all six mask bits, so each argument is replaced by null.
        // The trailing null fills the marker parameter, which the body ignores.
        this(null, null, null, null, null, null, 63, null);
    }

    @Nullable
    public final List<MediaInfo> getCarouselList() {
        return this.carouselList;
    }

    @Nullable
    public final CourseInfo getCourseInfo() {
        return this.courseInfo;
    }

    @Nullable
    public final List<TabSalePack> getDetailList() {
        return this.detailList;
    }

    @Nullable
    public final PreOrderInfoVO getPreOrderInfo() {
        return this.preOrderInfo;
    }

    @Nullable
    public final String getSideImage() {
        return this.sideImage;
    }

    @Nullable
    public final UserBuyDetail getUserBuyDetail() {
        return this.userBuyDetail;
    }

    public BaseSaleCoursePackDetailVo(List list, String str, CourseInfo courseInfo, List list2, UserBuyDetail userBuyDetail, PreOrderInfoVO preOrderInfoVO, int i, DefaultConstructorMarker defaultConstructorMarker) {
        // Each bit of i stands for one parameter in order: 1 carouselList, 2 sideImage, 4
        // courseInfo, 8 detailList, 16 userBuyDetail, 32 preOrderInfo. A set bit replaces the
        // passed value with null; for example, i = 5 (1 + 4) nulls carouselList and courseInfo and
        // keeps the rest.
        this((i & 1) != 0 ? null : list, (i & 2) != 0 ? null : str, (i & 4) != 0 ? null : courseInfo, (i & 8) != 0 ? null : list2, (i & 16) != 0 ? null : userBuyDetail, (i & 32) != 0 ? null : preOrderInfoVO);
    }
}
