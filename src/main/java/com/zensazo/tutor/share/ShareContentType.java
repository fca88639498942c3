/*
 * Builds the relative share-info path for each kind of shareable content from up to two integer
 * ids.
 */
package com.zensazo.tutor.share;

import java.util.Locale;

public enum ShareContentType {
    lessonTeachers,
    lessons,
    banners,
    orders,
    other,
    tutorials,
    lessonUserReport,
    guidance;

    public String getUrlSegment(int... args) {
        // Missing ids default to 0: a null or empty array sets both to 0, and a single value fills
        // only the first. For example, orders with (7) gives "orders/7/activities/0/share-info".
        int voiceIndex = (args == null || args.length <= 0) ? 0 : args[0];
        int index = (args == null || args.length <= 1) ? 0 : args[1];

        switch (this) {
            case tutorials:
                return String.format(Locale.CHINA, "tutorials/teachers/%d/share-info", voiceIndex);
            case lessonTeachers:
                return String.format(Locale.CHINA, "lessons/teachers/%d/share-info", voiceIndex);
            case lessonUserReport:
                return String.format(Locale.CHINA, "lessons/%d/user-report/share-info", voiceIndex);
            case orders:
                return String.format(Locale.CHINA, "orders/%d/activities/%d/share-info", voiceIndex, index);
            case guidance:
                return String.format(Locale.CHINA, "grades/%d/guidance/share-info", voiceIndex);
            default:
                // The remaining constants use their own name as the first segment; for example,
                // banners with (5) gives "banners/5/share-info".
                return String.format(Locale.CHINA, "%s/%d/share-info", toString(), voiceIndex);
        }
    }


}
