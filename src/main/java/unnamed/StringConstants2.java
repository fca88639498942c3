/*
 * Holds six string constants, each produced by the same InvalidCallReporter3.xorDecode call. All
 * six are computed during class initialization, so the first read of any one of them runs every
 * decode.
 */
package unnamed;

public class StringConstants2 {
    public static final String stringA = InvalidCallReporter3.xorDecode("", 0x8) ;
    public static final String stringB = InvalidCallReporter3.xorDecode("", 0x8) ;
    public static final String stringC = InvalidCallReporter3.xorDecode("", 0x8) ;
    public static final String stringD = InvalidCallReporter3.xorDecode("", 0x8) ;
    public static final String stringE = InvalidCallReporter3.xorDecode("", 0x8) ;
    public static final String stringF = InvalidCallReporter3.xorDecode("", 0x8) ;

    static {
        InvalidCallReporter3.xorDecode("", 0x8);
    }
}
