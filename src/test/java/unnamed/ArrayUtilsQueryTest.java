package unnamed;

import static org.junit.Assert.assertEquals;

import android.util.Pair;

import java.util.Arrays;
import java.util.Collections;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Query pairs join as a=1&b=2 behind one "?"; an empty query leaves the url as it is. */
@RunWith(RobolectricTestRunner.class)
public class ArrayUtilsQueryTest {

    @Test
    public void buildsQueryAndAppendsItToUrl() {
        String query = ArrayUtils.buildQuery(Arrays.asList(new Pair<>("a", "1"), new Pair<>("b", "2")));
        assertEquals("a=1&b=2", query);
        assertEquals("https://h/p?a=1&b=2", ArrayUtils.appendQuery("https://h/p", query));
        assertEquals("https://h/p", ArrayUtils.appendQuery("https://h/p", ArrayUtils.buildQuery(Collections.emptyList())));
    }
}
