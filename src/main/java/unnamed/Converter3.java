/*
 * Declares one conversion from an Input to an ARouterConfig.
 */
package unnamed;

public interface Converter3 {
    ARouterConfig convert(Input input);
}
