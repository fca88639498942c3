package unnamed;

import com.zebra.android.common.util.ProductConfigManager;
import com.zebra.service.share.ShareServiceApi;

import org.jetbrains.annotations.Nullable;

public final class ShareInfoProvider implements PaymentConfig {
  @Override
  public boolean isNotDebugMode() {
    return !ProductConfigManager.getInstance().isMentorVendor();
  }

  @Override
  @Nullable
  public String getShareTitle() {
    // The title and content come from the share agent caller and may be null.
    return ShareServiceApi.INSTANCE.getShareAgentCaller().getShareTitle();
  }

  @Override
  @Nullable
  public String getShareContent() {
    return ShareServiceApi.INSTANCE.getShareAgentCaller().getShareContent();
  }

  @Override
  @Nullable
  public String getAppId() {
    // The WeChat app id the share agent registers with (BaseShareAgent.getWeChatAppId).
    return ProductConfigManager.getInstance().config.getWeChatAppId();
  }

  @Override
  @Nullable
  public String getAppKey() {
    // The product config holds no payment key; PaymentHelper.payConfig's second value is read nowhere.
    return null;
  }
}
