/*
 * Extends pa1 with a readable and writable fa1 state and a read-only ii4 renderer.
 */
package unnamed;

public interface HttpRequest2 extends pa1 {
    fa1 getState();

    ii4 getRenderer();

    void setState(fa1 state);
}
