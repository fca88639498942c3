/*
 * Parses Result JSON with Gson and checks isSuccessful and isValid. The tests cover a BaseData
 * subclass with its own rule, an Integer payload and a missing payload.
 */
package unnamed;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.vallenix.android.network.data.Result;
import com.zensazo.android.common.data.BaseData;

import java.lang.reflect.Type;

import org.junit.Test;

/** A parsed Result is valid when its data is: data objects answer through isValid(), other data counts as valid. */
public class ResultValidityTest {

    /**
     * Test data type that counts as valid only when its title is neither null nor empty.
     */
    public static class Lesson extends BaseData {
        public String title;

        @Override
        public boolean isValid() {
            return title != null && !title.isEmpty();
        }
    }

    /**
     * The anonymous TypeToken subclass keeps the generic argument, so Gson builds a Lesson for the
     * data field instead of a map.
     */
    private final Type lessonResult = new TypeToken<Result<Lesson>>() { }.getType();

    @Test
    public void dataObjectDecidesValidity() {
        Result<Lesson> good = new Gson().fromJson("{\"code\":0,\"data\":{\"title\":\"Unit 1\"}}", lessonResult);
        // Here the object sits under "result" rather than "data" and has an empty title; the
        // assertion below expects this Result to be invalid.
        Result<Lesson> bad = new Gson().fromJson("{\"code\":0,\"result\":{\"title\":\"\"}}", lessonResult);
        // Code 0 counts as successful.
        assertTrue(good.isSuccessful());
        assertTrue(good.isValid());
        assertFalse(bad.isValid());
    }

    @Test
    public void plainDataAndNoDataAreValid() {
        // Code 200 with an Integer payload: data that is not a BaseData is treated as valid.
        Result<Integer> count = new Gson().fromJson("{\"code\":200,\"data\":3}", new TypeToken<Result<Integer>>() { }.getType());
        // JSON with no data field at all also yields a valid Result.
        Result<Lesson> empty = new Gson().fromJson("{\"code\":0}", lessonResult);
        assertTrue(count.isValid());
        assertTrue(empty.isValid());
    }
}
