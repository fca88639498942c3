/*
 * Resource identifiers for a toast layout's root, message image and message text views.
 */
package unnamed;

public final class ToastViewIds {
    public static final int root_layout = 2131363672;
    public static final int ytktoast_message_image = 2131364487;
    public static final int ytktoast_message_text = 2131364488;
}
