/*
 * Read-only accessors for grouped display data: header text, login state, resource and product
 * data, primary and secondary item groups, and VIP details. Only the login state and the two group
 * lists are declared non-null, so callers must null-check every other getter.
 */
package unnamed;

import com.zebra.pedia.home.misc.data.MiscResourceItem;
import com.zebra.pedia.home.misc.data.ParentItemGroup;
import com.zebra.pedia.home.misc.data.ProductMallGroup;
import com.zebra.pedia.home.misc.data.VipCenter;
import com.zebra.pedia.home.misc.usecase.LoginState;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface MiscHomeData {
    @Nullable
    String getHeaderSubtitle();

    @Nullable
    String getHeaderTitle();

    @NotNull
    LoginState getLoginState();

    @Nullable
    List<MiscResourceItem> getMiscResources();

    @Nullable
    ProductMallGroup getProductMallGroup();

    @NotNull
    List<ParentItemGroup> getPrimaryGroups();

    @NotNull
    List<ParentItemGroup> getSecondaryGroups();

    @Nullable
    String getVipBanner();

    @Nullable
    VipCenter getVipCenter();
}
