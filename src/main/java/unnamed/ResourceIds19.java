/*
 * Two int constants used as resource ids, named for a notification overflow label and a file
 * provider authority.
 */
package unnamed;

public final class ResourceIds19 {
    public static final int status_bar_notification_info_overflow = 2131821573;
    public static final int tutor_file_provider_authority = 2131821606;
}
