package unnamed;

import java.io.File;

/**
 * Reports the OOM reports left in the KOOM report folder (an OOM ends the process before they are
 * sent): each file is reported and deleted by a DeleteFileTask. Nothing is done before KOOM has its
 * storage set.
 */
public final class ApmReportTask extends BackgroundTask {

    @Override
    public void execute() {
        if (ServiceLocator.getInstance().storageConfig == null) {
            return;
        }
        File[] files = new File(ServiceLocator.getReportDir()).listFiles();
        if (files == null) {
            return;
        }
        for (File file : files) {
            if (file.isFile()) {
                new DeleteFileTask(file).run();
            }
        }
    }
}
