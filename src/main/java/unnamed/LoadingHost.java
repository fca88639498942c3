/*
 * Contract for owners that show or dismiss loading dialogs by type and report destruction.
 */
package unnamed;

public interface LoadingHost {

    TaskCanceller getRequestManager();

    void showLoadingDialog(Class<? extends DialogType2> cls);

    void dismissLoadingDialog(Class<? extends DialogType2> cls);

    boolean isOwnerDestroyed();

}
