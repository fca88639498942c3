/*
 * Contract for an object that can be told to wait and to resume, and that reports whether its
 * create call must run on the main thread.
 */
package unnamed;

public interface Notifiable {
    void toNotify();

    void toWait();

    boolean callCreateOnMainThread();
}
