/*
 * Deprecated factory building a connection component from parameters and scheme registry.
 */
package unnamed;

@Deprecated
public interface ComponentFactory2 {

    ConnectionComponent create(HttpParameterSet params, ProtocolSchemeSet schemeRegistry);

}
