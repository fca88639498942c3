/*
 * Wraps a LelinkServiceInfo as a DeviceInfo4 by copying its name, uid, alias, types and ip into
 * fields when constructed, then serving those copies through the interface getters. The wrapped
 * object stays reachable through getLelinkServiceInfo, which toLelinkServiceInfo in
 * ZLelinkServiceInfoKt reads back. The companion converts a whole list into wrappers.
 */
package com.vallenix.android.zebraenglish.projection.data;

import kotlin.collections.CollectionsKt;

import com.hpplay.sdk.source.browse.api.LelinkServiceInfo;
import com.zensazo.android.common.data.BaseData;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import unnamed.DeviceInfo4;

public final class ZLelinkServiceInfo extends BaseData implements DeviceInfo4 {
    @Nullable
    private final String alias;
    @Nullable
    private final String ip;
    @NotNull
    private final LelinkServiceInfo lelinkServiceInfo;
    @Nullable
    private final String name;
    @Nullable
    private final String types;
    @Nullable
    private final String uid;
    @NotNull
    public static final Companion Companion;

    /**
     * Values are read only here, so if the wrapped object's fields change later, the getters still
     * return the values from construction.
     */
    public ZLelinkServiceInfo(@NotNull final LelinkServiceInfo lelinkServiceInfo) {
        this.lelinkServiceInfo = lelinkServiceInfo;
        this.name = this.lelinkServiceInfo.getName();
        this.uid = this.lelinkServiceInfo.getUid();
        this.alias = this.lelinkServiceInfo.getAlias();
        this.types = this.lelinkServiceInfo.getTypes();
        this.ip = this.lelinkServiceInfo.getIp();
    }

    /**
     * Returns the wrapped object itself, so its current values may differ from the copies held in
     * the fields.
     */
    @NotNull
    public final LelinkServiceInfo getLelinkServiceInfo() {
        return this.lelinkServiceInfo;
    }

    @Override
    @Nullable
    public String getName() {
        return this.name;
    }

    @Override
    @Nullable
    public String getUid() {
        return this.uid;
    }

    @Override
    @Nullable
    public String getAlias() {
        return this.alias;
    }

    @Override
    @Nullable
    public String getTypes() {
        return this.types;
    }

    @Override
    @Nullable
    public String getIp() {
        return this.ip;
    }

    static {
        Companion = new Companion(null);
    }

    public static final class Companion {
        public Companion(kotlin.jvm.internal.DefaultConstructorMarker marker) {
        }

        /**
         * Builds one wrapper per element in input order, and an empty list gives an empty result.
         * Because a List is a Collection, the capacity is its size: three devices give capacity 3.
         */
        @NotNull
        public final List<ZLelinkServiceInfo> toZLelinkServiceInfoList(@NotNull final List<? extends LelinkServiceInfo> list) {
            // Presized through collectionSizeOrDefault, with 10 as the fallback.
            final ArrayList<ZLelinkServiceInfo> result = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(list, 10));
            final Iterator<? extends LelinkServiceInfo> iterator = list.iterator();
            while (iterator.hasNext()) {
                result.add(new ZLelinkServiceInfo(iterator.next()));
            }
            return result;
        }

    }
}
