/*
 * Adds an isReady check to the AnnotationDescriptor contract.
 */
package unnamed;

public interface Readiness extends AnnotationDescriptor {

    boolean isReady();

}
