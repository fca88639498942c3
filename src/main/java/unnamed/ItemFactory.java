/*
 * Deprecated contract that builds a FactoryItem from a qa1 argument.
 */
package unnamed;

@Deprecated
public interface ItemFactory {

    FactoryItem create(qa1 params);

}
