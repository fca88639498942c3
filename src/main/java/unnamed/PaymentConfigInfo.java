package unnamed;

public class PaymentConfigInfo
{
    public String appId;
    public String appKey;
    /** The QQ wallet app id that QQWalletPayEntryActivity opens the wallet API with. */
    public String qqAppId;
    
    public PaymentConfigInfo(final String appId, final String appKey) {
        this.appId = appId;
        this.appKey = appKey;
    }
}
