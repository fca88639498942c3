/*
 * Deprecated empty subclass of ConfigReader that adds no members.
 */
package unnamed;

@Deprecated
public abstract class LegacyBaseFragment extends ConfigReader {
}
