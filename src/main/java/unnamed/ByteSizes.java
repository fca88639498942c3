/*
 * Binary size constants in bytes: megabyte 1,048,576, gigabyte 1,073,741,824.
 */
package unnamed;

public class ByteSizes {
    public static int megabyte = 1024 * 1024;
    public static int gigabyte = megabyte * 1024;
}
