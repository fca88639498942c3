package unnamed;

/**
 * Reports the crash of the previous launch: LaunchCrashHandler stores its stack trace under
 * "LaunchCrash", and the next start reports it.
 */
public final class CrashReporter {
    public static final CrashReporter instance = new CrashReporter();

    private String processName;

    /** processName: the process the reports come from; null for the current one. */
    public void init(String processName) {
        this.processName = processName;
    }

    public void report() {
        String crashInfo = KvStorage.INSTANCE.getStore("LaunchCrash", null).getString("lastCrashInfo");
        Logger4.tag("LaunchCrash").e("last launch crashed (process %s): %s",
                processName != null ? processName : ProcessNameHelper.getProcessName(AppContextProvider.getContext()), crashInfo);
    }
}
