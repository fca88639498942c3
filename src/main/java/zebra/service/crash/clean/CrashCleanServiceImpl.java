/*
 * Registers an ARouter service that hands out singleton instances of a crash-clean callback and
 * helper. initCrashClean calls discardWriting on the helper. initZebraDataReport calls the memory
 * monitor's startIfNecessary and then startWriting. Both reach the helper through
 * CrashCleanServiceApi, and init ignores its context.
 */
package zebra.service.crash.clean;

import android.content.Context;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.vallenix.android.zebraenglish.crash.CrashCleanHelper;
import com.zebra.service.crash.clean.CrashCleanService;
import com.zebra.service.crash.clean.CrashCleanServiceApi;
import com.zebra.service.memory.monitor.MemoryMonitorServiceApi;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import unnamed.BaseActivityLifecycle;
import unnamed.CrashCleanCallback;
import unnamed.SharedPrefsEditor;

@Route(path = "/crashClean/CrashCleanService")
public final class CrashCleanServiceImpl implements CrashCleanService {

    @Override
    @NotNull
    public BaseActivityLifecycle getCrashCleanCallBack() {
        return CrashCleanCallback.INSTANCE;
    }

    @Override
    @NotNull
    public SharedPrefsEditor getCrashCleanHelper() {
        return CrashCleanHelper.INSTANCE;
    }

    @Override
    public void init(@Nullable Context context) {
    }

    @Override
    public void initCrashClean() {
        CrashCleanServiceApi.INSTANCE.getCrashCleanHelper().discardWriting();
    }

    @Override
    public void initZebraDataReport() {
        MemoryMonitorServiceApi.INSTANCE.startIfNecessary();
        // Runs after the memory monitor call, so that call happens before writing starts.
        CrashCleanServiceApi.INSTANCE.getCrashCleanHelper().startWriting();
    }

}
