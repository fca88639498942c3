package unnamed

/**
 * One target of the share panel: its label, its icon and what a click on it runs.
 */
class ShareGroupItem(val title: String, val iconRes: Int, val clickAction: Runnable?)
