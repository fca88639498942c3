/*
 * Static helpers for building log tags and sending page events. appendTagPair writes a business
 * tag, a separator, a container tag and a trailing character into the caller's builder, and
 * appendTags forwards to it. reportPageEvent fills page fields before logging.
 */
package unnamed;

import com.bramenia.android.frog.Frog;
import com.bramenia.android.frog.model.FrogData;
import com.zebra.lib.log.tags.BizTag;
import com.zebra.lib.log.tags.ContainerTag;

public final class FrogEventUtil {

    /**
     * Mutates first and returns its whole content, not just the two strings appended here.
     */
    public static String appendPair(StringBuilder first, String second, String third) {
        first.append(second);
        first.append(third);
        return first.toString();
    }

    /**
     * The page, action and name are set on frogData, while the object handed to the log call is
     * event.
     */
    public static void reportPageEvent(FrogData frogData, String hostPage, String pageName, String eventName, FrogData event) {
        frogData.setCurrentPage(hostPage);
        frogData.setEventAction(pageName);
        frogData.setEventName(eventName);
        Frog.log(event);
    }

    public static void appendTagPair(BizTag bizTag, StringBuilder builder, char prefixChar, ContainerTag containerTag, char postfixChar) {
        builder.append(bizTag.getTag());
        builder.append(prefixChar);
        builder.append(containerTag.getTag());
        builder.append(postfixChar);
    }

    /** The name other callers use for appendTagPair. */
    public static void appendTags(BizTag bizTag, StringBuilder builder, char prefixChar, ContainerTag containerTag, char postfixChar) {
        appendTagPair(bizTag, builder, prefixChar, containerTag, postfixChar);
    }
}
