/*
 * Declares an ARouter provider for diagnosis work: creating a log file, removing old files, and
 * starting a run with default or caller-given domains and request data.
 */
package com.zebra.service.diagno;

import com.alibaba.android.arouter.facade.template.IProvider;

import java.io.File;
import java.io.IOException;
import java.util.List;
import java.util.Map;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface ZebraDiagnoService extends IProvider {

    void removeFileOverTime();

    @NotNull
    File newLogFile() throws IOException;

    void startDiagno();

    void startDiagno(@NotNull List<String> domains, @Nullable Map<String, String> req);

}
