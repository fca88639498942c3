package unnamed;

import com.zebra.service.customer.service.CustomerService;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import org.json.JSONObject;

/**
 * The customer service's record of the online user (CustomerService.getUserOnlineHelper): set at
 * login, cleared at logout.
 */
public class UserOnlineHelper implements IUserOnlineHelperConfig {
    @Nullable
    private UserOnlineState state;

    public void onLogin(@NotNull UserOnlineState state) {
        this.state = state;
        Logger4.tag("UserOnlineHelper").log("onLogin userId:" + state.userId);
    }

    public void onLogout() {
        Logger4.tag("UserOnlineHelper").log("onLogout userId:" + (state != null ? state.userId : -1));
        this.state = null;
    }

    /**
     * A web page's request for the customer service: its JSON goes as it is to the customer
     * service's launcher, which opens the service for the online user.
     */
    public void toCustomService(@NotNull JSONObject json) {
        Logger4.tag("UserOnlineHelper").log("toCustomService userId:" + (state != null ? state.userId : -1));
        CustomerService service = CustomerServiceHolder.getCustomerService();
        if (service != null) {
            service.getCustomerServiceHelper().openApp(AppContextProvider.getAppContext(), json.toString());
        }
    }
}
