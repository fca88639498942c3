/*
 * Collects the maximum frequency of each CPU core from sysfs into the shared
 * ExperimentIdRegistry.instance.ids list and returns that list; the scan runs only while the list
 * is empty, so later calls reuse the values from the first call that found any.
 */
package unnamed;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

public final class CpuFrequencyReader implements Callable {
    public static final CpuFrequencyReader instance = new CpuFrequencyReader();

    @Override
    public final Object call() {
        ExperimentIdRegistry experimentIdRegistry = ExperimentIdRegistry.instance;
        if (!(!experimentIdRegistry.ids.isEmpty())) {
            File[] listFiles = new File("/sys/devices/system/cpu").listFiles();
            // When the directory cannot be listed, a fresh empty list is returned and the registry
            // stays empty, so the next call scans again.
            if (listFiles == null) {
                return new ArrayList();
            } else {
                for (File file : listFiles) {
                    if (file.getName().matches("cpu[0-9]+")) {
                        File file2 = new File(file, "cpufreq/cpuinfo_max_freq");
                        if (file2.exists() && file2.canRead()) {
                            try {
                                String b = FileCleaner.readText(file2);
                                if (b != null) {
                                    // The file holds kHz, so dividing by 1000 gives MHz, e.g.
                                    // 2016000 becomes 2016; unparsable text or a read error skips
                                    // only this core.
                                    experimentIdRegistry.ids.add(Integer.valueOf((int) (Long.parseLong(b.trim()) / 1000)));
                                }
                            } catch (NumberFormatException unused) {
                            } catch (IOException unused) {
                            }
                        }
                    }
                }
            }
        }
        return experimentIdRegistry.ids;
    }
}
