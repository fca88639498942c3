package unnamed;

import android.app.Application;

import com.zebra.android.common.util.VendorUtils;

import org.jetbrains.annotations.NotNull;

public final class VendorAwareInitializer implements LifecycleInitializer { // 定义公开最终类 VendorAwareInitializer，实现 LifecycleInitializer 接口，继承自 Object 根基。
    @NotNull
    public final LifecycleInitializer delegate; // 声明公开最终不可为空的 LifecycleInitializer 类型 delegate 实例。
    @NotNull
    public static final VendorAwareInitializer INSTANCE = new VendorAwareInitializer(); // 声明公共静态最终不可为空的 VendorAwareInitializer 类型 INSTANCE 实例，并用 new 关键字初始化。

    public VendorAwareInitializer() {
        LifecycleInitializer x5WebInitializer;
        if (VendorUtils.INSTANCE.getIS_GOOGLE_PLAY()) {
            x5WebInitializer = AppStartupHelper.INSTANCE; // 如果 VendorUtils.INSTANCE.getIS_GOOGLE_PLAY() 返回 true，则将 AppStartupHelper.INSTANCE 赋值给 x5WebInitializer。
        } else {
            x5WebInitializer = X5WebInitializer.INSTANCE; // 如果返回 false，则将 X5WebInitializer.INSTANCE 赋值给 x5WebInitializer。
        }
        this.delegate = x5WebInitializer; // 将 x5WebInitializer 赋值给 this.delegate。
    }

    @Override
    public void initX5(@NotNull Application app) {
        this.delegate.initX5(app); // 根据备选方案的选择情况，将初始化工作委托给 AppStartupHelper 或 X5WebInitializer。
    }

    @Override
    public void enableWebDebugging() {
        this.delegate.enableWebDebugging(); // 根据备选方案的选择情况，将开启 WebView 调试委托给 AppStartupHelper 或 X5WebInitializer。
    }
}
