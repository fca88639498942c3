/*
 * Declares a single action that takes no arguments, returns nothing and cannot throw checked
 * exceptions.
 */
package unnamed;

public interface Task2 {
    void run();
}
