package com.bumptech.glide;

import android.content.Context;

import com.vallenix.android.network.api.okhttp.GlobalOkHttpManager;

import java.io.InputStream;

import org.jetbrains.annotations.NotNull;

import unnamed.BaseAppGlideModule;
import unnamed.ImageUrl;
import kotlin.jvm.internal.Intrinsics;
import unnamed.SafeConnMonitorFactory;

public final class ZebraAppGlideModuleForRequestTracking extends BaseAppGlideModule {
  @Override
  public void configure(@NotNull Context context, @NotNull b builder) {
    Intrinsics.checkNotNullParameter(context, "context");
    Intrinsics.checkNotNullParameter(builder, "builder");
    builder.k = new SafeConnMonitorFactory();
  }

  @Override
  public void registerComponents(@NotNull Context context, @NotNull a glide, @NotNull Registry registry) {
    Intrinsics.checkNotNullParameter(context, "context");
    Intrinsics.checkNotNullParameter(glide, "glide");
    Intrinsics.checkNotNullParameter(registry, "registry");
    // ImageUrl models load as InputStream through the OkHttp integration using
    // GlobalOkHttpManager's default client. This is registered before super.registerComponents
    // runs.
    registry.l(ImageUrl.class, InputStream.class, new com.bumptech.glide.integration.okhttp3.b.a(GlobalOkHttpManager.INSTANCE.getDefaultClient()));
    super.registerComponents(context, glide, registry);
  }
}
