package com.bumptech.glide;

import android.content.Context;

import com.vallenix.android.network.api.okhttp.GlobalOkHttpManager;

import java.io.InputStream;

import org.jetbrains.annotations.NotNull;

import unnamed.BaseAppGlideModule;
import unnamed.ImageUrl;
import unnamed.Intrinsics;
import unnamed.SafeConnMonitorFactory;

public final class ZebraAppGlideModuleForRequestTracking extends BaseAppGlideModule {
  @Override
  public void configure(@NotNull Context context, @NotNull b builder) {
    Intrinsics.g(context, "context");
    Intrinsics.g(builder, "builder");
    builder.k = new SafeConnMonitorFactory();
  }

  @Override
  public void registerComponents(@NotNull Context context, @NotNull a glide, @NotNull Registry registry) {
    Intrinsics.g(context, "context");
    Intrinsics.g(glide, "glide");
    Intrinsics.g(registry, "registry");
    // ImageUrl models load as InputStream through the OkHttp integration using
    // GlobalOkHttpManager's default client. This is registered before super.registerComponents
    // runs.
    registry.l(ImageUrl.class, InputStream.class, new com.bumptech.glide.integration.okhttp3.b.a(GlobalOkHttpManager.INSTANCE.getDefaultClient()));
    super.registerComponents(context, glide, registry);
  }
}
