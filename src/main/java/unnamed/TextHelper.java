/*
 * Empty subclass that adds no members and inherits all behavior from kotlin.text.a.
 */
package unnamed;

public class TextHelper extends kotlin.text.a {
}
