package com.bumptech.glide;

import android.content.Context;

import com.bumptech.glide.integration.okhttp3.OkHttpUrlLoader;
import com.bumptech.glide.load.model.GlideUrl;
import com.bumptech.glide.module.AppGlideModule;
import com.vallenix.android.network.api.okhttp.GlobalOkHttpManager;

import java.io.InputStream;

import org.jetbrains.annotations.NotNull;

import kotlin.jvm.internal.Intrinsics;
import unnamed.SafeConnMonitorFactory;

public final class ZebraAppGlideModuleForRequestTracking extends AppGlideModule {
  @Override
  public void applyOptions(@NotNull Context context, @NotNull GlideBuilder builder) {
    Intrinsics.checkNotNullParameter(context, "context");
    Intrinsics.checkNotNullParameter(builder, "builder");
    builder.setConnectivityMonitorFactory(new SafeConnMonitorFactory());
  }

  @Override
  public void registerComponents(@NotNull Context context, @NotNull Glide glide, @NotNull Registry registry) {
    Intrinsics.checkNotNullParameter(context, "context");
    Intrinsics.checkNotNullParameter(glide, "glide");
    Intrinsics.checkNotNullParameter(registry, "registry");
    // GlideUrl models load as InputStream through the OkHttp integration using
    // GlobalOkHttpManager's default client. This is registered before super.registerComponents
    // runs.
    registry.replace(GlideUrl.class, InputStream.class, new OkHttpUrlLoader.Factory(GlobalOkHttpManager.getDefaultOkHttpClient()));
    super.registerComponents(context, glide, registry);
  }

  // Manifest GlideModules are not read: the modules come through the generated module.
  @Override
  public boolean isManifestParsingEnabled() {
    return false;
  }
}
