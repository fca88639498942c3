/*
 * Int constants naming layout resources: one toast layout and a run of notification actions and
 * templates, including media, narrow and custom variants. The class holds only values and has no
 * behavior, so each constant can be used wherever an int layout resource ID is expected.
 */
package unnamed;

public final class LayoutResIds5 {
    public static final int layout_toast = 2131558801;

    /**
     * The notification entries are consecutive, each exactly one greater than the entry before it.
     */
    public static final int notification_action = 2131558897;

    public static final int notification_action_tombstone = 2131558898;

    public static final int notification_media_action = 2131558899;

    public static final int notification_media_cancel_action = 2131558900;

    public static final int notification_template_big_media = 2131558901;

    public static final int notification_template_big_media_custom = 2131558902;

    public static final int notification_template_big_media_narrow = 2131558903;

    public static final int notification_template_big_media_narrow_custom = 2131558904;

    public static final int notification_template_custom_big = 2131558905;

    public static final int notification_template_icon_group = 2131558906;

    public static final int notification_template_lines_media = 2131558907;

    public static final int notification_template_media = 2131558908;

    public static final int notification_template_media_custom = 2131558909;

    public static final int notification_template_part_chronometer = 2131558910;

    public static final int notification_template_part_time = 2131558911;
}
