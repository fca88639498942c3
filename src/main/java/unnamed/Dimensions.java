/*
 * Exposes an integer width and height pair for implementers to report.
 */
package unnamed;

public interface Dimensions {
   int getWidth();

   int getHeight();
}
