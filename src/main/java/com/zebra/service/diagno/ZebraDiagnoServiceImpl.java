/*
 * Implements the diagnosis provider under an ARouter route path, forwarding each call unchanged to
 * the NetDiagnoUtils singleton.
 */
package com.zebra.service.diagno;

import android.content.Context;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.vallenix.android.zebraenglish.zebradiagno.NetDiagnoUtils;

import java.io.File;
import java.io.IOException;
import java.util.List;
import java.util.Map;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.jvm.internal.Intrinsics;

@Route(path = "/Diagno/DiagnoService")
public final class ZebraDiagnoServiceImpl implements ZebraDiagnoService {

    /**
     * Needs no setup, so the Context is ignored.
     */
    @Override
    public void init(@Nullable Context context) {
    }

    @Override
    public void removeFileOverTime() {
        NetDiagnoUtils.INSTANCE.deleteExpiredFiles();
    }

    @NotNull
    @Override
    public File newLogFile() throws IOException {
        return NetDiagnoUtils.INSTANCE.createLogFile();
    }

    @Override
    public void startDiagno() {
        // Forwards null for both the domain list and the request map.
        NetDiagnoUtils.INSTANCE.startDiagno(null, null);
    }

    @Override
    public void startDiagno(@NotNull List<String> domains, @Nullable Map<String, String> req) {
        // Rejects a null list from Java callers before delegating; req passes through even when
        // null.
        Intrinsics.checkNotNullParameter(domains, "domains");
        NetDiagnoUtils.INSTANCE.startDiagno(domains, req);
    }

}
