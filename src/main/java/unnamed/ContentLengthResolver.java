/*
 * Groups three unrelated jobs: parsing Lottie point and position values from JSON, finding an HTTP
 * message body's length from its headers, and testing whether the device maker is HUAWEI.
 * parsePosition reads a position object, hands its "k" entry to parseAnimatablePoint and reads its
 * "x" and "y" entries as float animations. determineLength returns either a byte count or a
 * negative marker for chunked bodies and bodies of unknown length.
 */
package unnamed;

import android.os.Build;
import android.text.TextUtils;
import android.util.JsonReader;
import android.util.JsonToken;

import com.airbnb.lottie.LottieComposition;

import cz.msebera.android.httpclient.HttpException;
import cz.msebera.android.httpclient.HttpVersion;
import cz.msebera.android.httpclient.ProtocolException;

import java.io.IOException;
import java.util.ArrayList;

public class ContentLengthResolver implements ContentLengthStrategy {
    public static ContentLengthResolver instance;

    /**
     * Returns a list of keyframes when the value is a JSON array; any other value becomes one
     * static keyframe parsed as a plain point.
     */
    public static AnimatablePointValue parseAnimatablePoint(JsonReader reader, LottieComposition composition) throws IOException {
        ArrayList keyframes = new ArrayList<>();
        if (reader.peek() == JsonToken.BEGIN_ARRAY) {
            reader.beginArray();
            while (reader.hasNext()) {
                boolean multiDimensional;
                // The flag passed to KeyframeParser is true only when the array element is a JSON
                // object.
                if (reader.peek() == JsonToken.BEGIN_OBJECT) {
                    multiDimensional = true;
                } else {
                    multiDimensional = false;
                }
                keyframes.add(new PathKeyframe(composition, KeyframeParser.parse(reader, composition, ParserDefaults.get(), PathParser.INSTANCE, multiDimensional)));
            }
            reader.endArray();
            // Runs once over the complete list, after every element has been read and the array
            // closed.
            DebugConfig.linkKeyframes(keyframes);
        } else {
            keyframes.add(new Keyframe2(JsonValueParser.parsePoint(reader, ParserDefaults.get())));
        }
        return new AnimatablePointValue(keyframes);
    }

    public static ValueSourceFactory parsePosition(JsonReader reader, LottieComposition composition) throws IOException {
        // Set when an "x" or "y" entry holds a string. That string is skipped, and one warning is
        // added after the object ends.
        boolean z = false;
        reader.beginObject();
        AnimatablePointValue point = null;
        FloatKeyframeAnimation x = null;
        FloatKeyframeAnimation y = null;
        while (reader.peek() != JsonToken.END_OBJECT) {
            String name = reader.nextName();
            // Switches on the hash code, then confirms with equals. A one-character String hashes
            // to its char code, so 107, 120 and 121 are "k", "x" and "y". Unknown keys are skipped
            // so the reader stays aligned.
            switch (name.hashCode()) {
                case 107:
                    if (name.equals("k")) {
                        point = parseAnimatablePoint(reader, composition);
                        break;
                    }
                    reader.skipValue();
                    break;
                case 120:
                    if (name.equals("x")) {
                        if (reader.peek() == JsonToken.STRING) {
                            reader.skipValue();
                            z = true;
                            break;
                        } else {
                            x = ValueParser.parse(reader, composition);
                            break;
                        }
                    }
                    reader.skipValue();
                    break;
                case 121:
                    if (name.equals("y")) {
                        if (reader.peek() == JsonToken.STRING) {
                            reader.skipValue();
                            z = true;
                            break;
                        } else {
                            y = ValueParser.parse(reader, composition);
                            break;
                        }
                    }
                    reader.skipValue();
                    break;
                default:
                    reader.skipValue();
                    break;
            }
        }
        reader.endObject();
        if (z) {
            composition.addWarning("Lottie doesn't support expressions.");
        }
        // A "k" value takes precedence over separate x and y. Without it, PositionSource gets
        // whichever of x and y were read, and either may be null.
        if (point != null) {
            return point;
        }
        return new PositionSource(x, y);
    }

    @Override
    public long determineLength(HttpMessage httpMessage) throws HttpException {
        Preconditions2.requireNotNull(httpMessage, "HTTP message");
        NamedHeaderValue transferEncodingHeader = httpMessage.getFirstHeader("Transfer-Encoding");
        if (transferEncodingHeader != null) {
            String s = transferEncodingHeader.getValue();
            if ("chunked".equalsIgnoreCase(s)) {
                // Chunked encoding needs a version above HTTP/1.0; version 1.0 or lower throws a
                // ProtocolException.
                if (httpMessage.getProtocolVersion().lessEquals(HttpVersion.HTTP_1_0)) {
                    throw new ProtocolException(StringBuilderFactory.create("Chunked transfer encoding not allowed for ").append(httpMessage.getProtocolVersion()).toString());
                }
                return -2;
            } else if ("identity".equalsIgnoreCase(s)) {
                return -1;
            } else {
                throw new ProtocolException(ComposeUtils.concat("Unsupported transfer encoding: ", s));
            }
        } else {
            NamedHeaderValue contentLengthHeader = httpMessage.getFirstHeader("Content-Length");
            if (contentLengthHeader == null) {
                return -1;
            }
            String s2 = contentLengthHeader.getValue();
            // For example, "42" returns 42 and "-5" throws a negative-length error. "abc", or a
            // value beyond Long.MAX_VALUE, throws an invalid-length error. The negative-length
            // exception is not a NumberFormatException, so it passes through the catch.
            try {
                long len = Long.parseLong(s2);
                if (len >= 0) {
                    return len;
                }
                throw new ProtocolException("Negative content length: " + s2);
            } catch (NumberFormatException e) {
                throw new ProtocolException(ComposeUtils.concat("Invalid content length: ", s2));
            }
        }
    }

    public boolean isHuawei() {
        String manufacturer = Build.MANUFACTURER;
        // The substring test is case-sensitive, so "huawei" in lower case returns false; a null or
        // empty manufacturer also returns false.
        return !TextUtils.isEmpty(manufacturer) && manufacturer.contains("HUAWEI");
    }
}
