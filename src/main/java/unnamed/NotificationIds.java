/*
 * Holds int layout ids, each copied from the R.layout field of the same name when the class is
 * first initialized. The notification_template and notification action names also appear in
 * LayoutIds7, which reads the same R.layout fields, so both classes hold equal values for them.
 * The three ytkimagecrop ids are read from R.layout here, while LayoutIds7 stores them as fixed
 * int literals.
 */
package unnamed;

public final class NotificationIds {
    /**
     * Same source as LayoutIds7.notification_action, so both fields carry one value.
     */
    public static final int notification_action = R.layout.notification_action;

    public static final int notification_action_tombstone = R.layout.notification_action_tombstone;

    public static final int notification_media_action = R.layout.notification_media_action;

    public static final int notification_media_cancel_action = R.layout.notification_media_cancel_action;

    public static final int notification_template_big_media = R.layout.notification_template_big_media;

    public static final int notification_template_big_media_custom = R.layout.notification_template_big_media_custom;

    public static final int notification_template_big_media_narrow = R.layout.notification_template_big_media_narrow;

    public static final int notification_template_big_media_narrow_custom = R.layout.notification_template_big_media_narrow_custom;

    public static final int notification_template_custom_big = R.layout.notification_template_custom_big;

    public static final int notification_template_icon_group = R.layout.notification_template_icon_group;

    public static final int notification_template_lines_media = R.layout.notification_template_lines_media;

    public static final int notification_template_media = R.layout.notification_template_media;

    public static final int notification_template_media_custom = R.layout.notification_template_media_custom;

    public static final int notification_template_part_chronometer = R.layout.notification_template_part_chronometer;

    public static final int notification_template_part_time = R.layout.notification_template_part_time;

    /**
     * Read from R.layout, so only this copy follows R.layout; the LayoutIds7 field of the same
     * name is a literal.
     */
    public static final int ytkimagecrop_crop_image_view = R.layout.ytkimagecrop_crop_image_view;

    public static final int ytkimagecrop_fragment_crop_image = R.layout.ytkimagecrop_fragment_crop_image;

    public static final int ytkimagecrop_fragment_crop_image_for_tutor = R.layout.ytkimagecrop_fragment_crop_image_for_tutor;
}
