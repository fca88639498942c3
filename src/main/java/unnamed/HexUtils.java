/*
 * Converts between hex strings and byte arrays, two characters per byte with the high nibble
 * first, so hexToBytes reverses bytesToHex. Output is upper case, and Character.digit accepts
 * input in either case.
 */
package unnamed;

public class HexUtils {

    public static final char[] HEX_DIGITS = "0123456789ABCDEF".toCharArray();

    public static byte[] hexToBytes(String hex) {
        char[] chars = hex.toCharArray();
        // Odd lengths are rejected first, so chars[j] after each j++ stays in range; an empty
        // string yields an empty array.
        if ((chars.length & 0x01) != 0) {
            throw new IllegalArgumentException("Odd number of characters.");
        }
        byte[] out = new byte[chars.length >> 1];
        // two characters form the hex value
        for (int i = 0, j = 0; j < chars.length; i++) {
            int f = Character.digit(chars[j], 16);
            if (f == -1) {
                throw new IllegalArgumentException("Illegal hexadecimal character at index "
                        + j);
            }
            j++;
            f = f << 4;
            int low = Character.digit(chars[j], 16);
            if (low == -1) {
                throw new IllegalArgumentException("Illegal hexadecimal character at index "
                        + j);
            }
            j++;
            // Example: "1F" gives 1 << 4 = 16, OR 15 = 31.
            f = f | low;
            out[i] = (byte) (f & 0xFF);
        }
        return out;
    }

    /**
     * The mask drops sign extension: byte -1 (0xFF) shifts to -1, masks to 15, and prints as "FF".
     */
    public static String bytesToHex(byte[] bytes) {
        StringBuilder str = new StringBuilder(bytes.length * 2);
        for (byte b : bytes) {
            // look up high nibble char
            str.append(HEX_DIGITS[(b >> 4) & 0xf]);
            // look up low nibble char
            str.append(HEX_DIGITS[b & 0xf]);
        }

        return str.toString();
    }
}
