/*
 * Declares one no-argument dismiss operation for implementers to close themselves.
 */
package unnamed;

public interface Dismissible {
    void dismiss();
}
