package unnamed;

import com.vallenix.android.zebraenglish.module.config.IInitYtkConfig;

/**
 * Reports the crash of the previous launch: LaunchCrashHandler stores its stack trace under
 * "LaunchCrash", and the next start reports it.
 */
public final class CrashReporter {
    public static final CrashReporter instance = new CrashReporter();

    private String processName;

    /**
     * processName: the process the reports come from; null for the current one. Takes the host
     * app's delegates from its IInitYtkConfig: the logger gives the app context and log sink
     * (AppUtils2, Logger3), the callback the crash switches.
     */
    public void init(String processName) {
        this.processName = processName;
        IInitYtkConfig config = RouterUtils.getServiceByPath(IInitYtkConfig.PATH_INIT_YTK_CONFIG);
        ReportManager2.getInstance().logger = config.getYtkAppDelegate();
        ReportManager2.getInstance().callback = config.getYtkCrashDelegate();
    }

    public void report() {
        String crashInfo = KvStorage.INSTANCE.getStore("LaunchCrash", null).getString("lastCrashInfo");
        Logger4.tag("LaunchCrash").e("last launch crashed (process %s): %s",
                processName != null ? processName : ProcessNameHelper.getProcessName(AppContextProvider.getContext()), crashInfo);
    }
}
