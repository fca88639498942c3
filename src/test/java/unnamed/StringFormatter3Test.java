package unnamed;

import static org.junit.Assert.assertEquals;

import java.util.AbstractMap;

import org.junit.Test;

public class StringFormatter3Test {
    @Test
    public void toStringTailAppendsLastFieldAndClosingChar() {
        StringBuilder builder = new StringBuilder("DiskCacheConfig(diskCacheEnabled=true, diskCacheExpiredTime=");
        assertEquals("DiskCacheConfig(diskCacheEnabled=true, diskCacheExpiredTime=86400)",
                StringFormatter3.appendTail(builder, 86400L, ')'));
    }

    @Test
    public void keyIsAppendedAndValueHandedBack() {
        StringBuilder builder = new StringBuilder("checkMd5 failed!, not match: ");
        Object value = StringFormatter3.appendKeyReturnValue(builder, "a.png", ", zip md5:",
                new AbstractMap.SimpleEntry<>("a.png", "0cc175b9"));
        assertEquals("0cc175b9", value);
        assertEquals("checkMd5 failed!, not match: a.png, zip md5:", builder.toString());
    }
}
