/*
 * Supplies four fixed strings through StringProvider; nothing is computed or read at run time, so
 * each getter returns the same literal on every call.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;

public final class AppInfoConfig implements StringProvider {

    @Override
    @NotNull
    public String getPrimaryText() {
        return "check@mail.example";
    }

    @Override
    @NotNull
    public String getSecondaryText() {
        return "Asia/Shanghai";
    }

    @Override
    @NotNull
    public String getTertiaryText() {
        return "contact@mail.example";
    }

    @Override
    @NotNull
    public String getQuaternaryText() {
        return "com.vallenix.android.zebraai";
    }
}
