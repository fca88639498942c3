// Stand-in for the Lebo cast SDK (com.hpplay, not served by any registry): the log writer's file order, oldest first (by last change, then name).
package com.hpplay.logwriter;

import java.io.File;
import java.util.Comparator;

public class FileAgeComparator implements Comparator<File> {
    @Override
    public int compare(File a, File b) {
        int byAge = Long.compare(a.lastModified(), b.lastModified());
        return byAge != 0 ? byAge : a.getName().compareTo(b.getName());
    }
}
