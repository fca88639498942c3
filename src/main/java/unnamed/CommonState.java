/*
 * Holds an immutable set of user, device and host-app values, with equality, hashing and text that
 * all use the nine fields in declaration order. copy$default builds a changed copy: a bit mask
 * picks which fields keep their current value and which take the passed argument, and every chosen
 * reference is then checked for null before the new object is built.
 */
package unnamed;

import java.util.Map;
import java.util.Objects;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class CommonState {
    @NotNull
    public final String appHubBuildId;
    @NotNull
    public final String deviceId;
    /**
     * The constructor stores the caller's map itself, so later changes to that map show through
     * this field and change what equals and hashCode return.
     */
    @NotNull
    public final Map<String, String> extension;
    public final int hostProductId;
    @NotNull
    public final String hostAppVersion;
    @NotNull
    public final String manufacturer;
    @NotNull
    public final String model;
    @NotNull
    public final String osVersion;
    public final int userId;

    public CommonState(int userId, @NotNull String deviceId, int hostProductId, @NotNull String osVersion, @NotNull String hostAppVersion, @NotNull String model, @NotNull String manufacturer, @NotNull Map<String, String> extension, @NotNull String appHubBuildId) {
        this.userId = userId;
        this.deviceId = deviceId;
        this.hostProductId = hostProductId;
        this.osVersion = osVersion;
        this.hostAppVersion = hostAppVersion;
        this.model = model;
        this.manufacturer = manufacturer;
        this.extension = extension;
        this.appHubBuildId = appHubBuildId;
    }

    /**
     * Each mask bit stands for one parameter in order: 1 userId, 2 deviceId, 4 hostProductId, 8
     * osVersion, 0x10 hostAppVersion, 0x20 model, 0x40 manufacturer, 0x80 extension, 0x100
     * appHubBuildId. A set bit keeps the existing field and ignores that argument. For example,
     * mask 0x1FE replaces only userId, and 0x1FF returns an equal copy.
     */
    public static CommonState copy$default(CommonState commonState, int userId, String deviceId, int hostProductId, String osVersion, String hostAppVersion, String model, String manufacturer, Map extension, String appHubBuildId, int mask) {
        int newUserId = (mask & 1) != 0 ? commonState.userId : userId;
        String newDeviceId = (mask & 2) != 0 ? commonState.deviceId : deviceId;
        int newHostProductId = (mask & 4) != 0 ? commonState.hostProductId : hostProductId;
        String newOsVersion = (mask & 8) != 0 ? commonState.osVersion : osVersion;
        // The host app version and build id arguments are used when their bits are clear.
        String newHostAppVersion = (mask & 16) != 0 ? commonState.hostAppVersion : hostAppVersion;
        String newModel = (mask & 0x20) != 0 ? commonState.model : model;
        String newManufacturer = (mask & 0x40) != 0 ? commonState.manufacturer : manufacturer;
        Map newExtension = (mask & 0x80) != 0 ? commonState.extension : extension;
        String newAppHubBuildId = (mask & 0x100) != 0 ? commonState.appHubBuildId : appHubBuildId;
        Objects.requireNonNull(commonState);
        // Only the values the mask has already chosen are checked, so a null argument does no harm
        // when its bit is set; a chosen null makes checkNotNullParameter throw before any object
        // is built.
        Intrinsics.checkNotNullParameter(newDeviceId, "deviceId");
        Intrinsics.checkNotNullParameter(newOsVersion, "osVersion");
        Intrinsics.checkNotNullParameter(newHostAppVersion, "hostAppVersion");
        Intrinsics.checkNotNullParameter(newModel, "model");
        Intrinsics.checkNotNullParameter(newManufacturer, "manufacturer");
        Intrinsics.checkNotNullParameter(newExtension, "extension");
        Intrinsics.checkNotNullParameter(newAppHubBuildId, "appHubBuildId");
        return new CommonState(newUserId, newDeviceId, newHostProductId, newOsVersion, newHostAppVersion, newModel, newManufacturer, newExtension, newAppHubBuildId);
    }

    /**
     * Fields are compared in declaration order and the method stops at the first difference;
     * Intrinsics.areEqual treats two nulls as equal and otherwise defers to equals.
     */
    @Override
    public boolean equals(@Nullable Object other) {
        if(this == other) {
            return true;
        }
        if(!(other instanceof CommonState)) {
            return false;
        }
        if(this.userId != ((CommonState)other).userId) {
            return false;
        }
        if(!Intrinsics.areEqual(this.deviceId, ((CommonState)other).deviceId)) {
            return false;
        }
        if(this.hostProductId != ((CommonState)other).hostProductId) {
            return false;
        }
        if(!Intrinsics.areEqual(this.osVersion, ((CommonState)other).osVersion)) {
            return false;
        }
        if(!Intrinsics.areEqual(this.hostAppVersion, ((CommonState)other).hostAppVersion)) {
            return false;
        }
        if(!Intrinsics.areEqual(this.model, ((CommonState)other).model)) {
            return false;
        }
        if(!Intrinsics.areEqual(this.manufacturer, ((CommonState)other).manufacturer)) {
            return false;
        }
        if(!Intrinsics.areEqual(this.extension, ((CommonState)other).extension)) {
            return false;
        }
        return Intrinsics.areEqual(this.appHubBuildId, ((CommonState)other).appHubBuildId);
    }

    /**
     * Folds the fields with the multiply-by-31 scheme in declaration order, using 0 for a null
     * reference, and int overflow simply wraps. userId ends up multiplied by 31 eight times, while
     * appHubBuildId's hash is added last with no multiplier. It uses the same fields as equals, so
     * equal objects hash alike.
     */
    @Override
    public int hashCode() {
        int result = this.userId * 31;
        result = ((result + (this.deviceId != null ? this.deviceId.hashCode() : 0)) * 31 + this.hostProductId) * 31;
        result = (result + (this.osVersion != null ? this.osVersion.hashCode() : 0)) * 31;
        result = (result + (this.hostAppVersion != null ? this.hostAppVersion.hashCode() : 0)) * 31;
        result = (result + (this.model != null ? this.model.hashCode() : 0)) * 31;
        result = (result + (this.manufacturer != null ? this.manufacturer.hashCode() : 0)) * 31;
        result = (result + (this.extension != null ? this.extension.hashCode() : 0)) * 31;
        return result + (this.appHubBuildId != null ? this.appHubBuildId.hashCode() : 0);
    }

    /**
     * Lists every field in declaration order as name=value; the extension map prints through its
     * own toString.
     */
    @NotNull
    @Override
    public String toString() {
        return "CommonState(userId=" + this.userId + ", deviceId=" + this.deviceId + ", hostProductId=" + this.hostProductId + ", osVersion=" + this.osVersion + ", hostAppVersion=" + this.hostAppVersion + ", model=" + this.model + ", manufacturer=" + this.manufacturer + ", extension=" + this.extension + ", appHubBuildId=" + this.appHubBuildId + ')';
    }
}
