/*
 * Plants a Logger4 tree that records tag and message, logs through the logger built for a provider
 * that returns BizTag.Splash, and checks the last recorded line.
 */
package unnamed;

import static org.junit.Assert.assertEquals;

import com.zebra.lib.log.tags.BizTag;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;

public class BizTagProviderTest {

    @Test
    public void loggerTagJoinsBizAndContainerTags() {
        List<String> tags = new ArrayList<>();
        Logger4.plant(new Logger4.Tree() {
            @Override
            protected void log(int priority, String tag, String message, Throwable t) {
                tags.add(tag + "|" + message);
            }
        });
        BizTagProvider provider = () -> BizTag.Splash;

        BizTagProvider.logger(provider).info("load splash");

        // The expected tag is the biz tag, then NativeContainer, then null, joined by hyphens.
        assertEquals("Splash-NativeContainer-null|load splash", tags.get(tags.size() - 1));
    }
}
