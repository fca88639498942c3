/*
 * Bundles a URL, an auth id and key, an encrypt method, an algorithm and a DiskCacheConfig into an
 * immutable value with field-wise equals, hashCode and toString. A trailing bit mask in the
 * constructor can swap in a default DiskCacheConfig, and when it does, the passed config may be
 * null.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class HttpDnsConfig {

    @NotNull
    public final String url;

    @NotNull
    public final String authId;

    @NotNull
    public final String authKey;

    @NotNull
    public final String encryptMethod;

    @NotNull
    public final String algorithm;

    @NotNull
    public final DiskCacheConfig diskCacheConfig;

    public HttpDnsConfig(String url, String authId, String authKey, String encryptMethod, String algorithm, DiskCacheConfig diskCacheConfig, int mask) {
        DiskCacheConfig config = diskCacheConfig;
        // bit 0x20 of the mask selects the default disk cache config
        if ((mask & 32) != 0) {
            // Only bit 0x20 is read: with mask 32 or 33 the passed config, even a null one, is
            // replaced, while with mask 0 it is kept.
            config = new DiskCacheConfig(false, 0L, 3);
        }
        // This check runs after the swap, so a null config throws here only when bit 0x20 is
        // clear; the five strings get no null check.
        Intrinsics.checkNotNullParameter(config, "diskCacheConfig");
        this.url = url;
        this.authId = authId;
        this.authKey = authKey;
        this.encryptMethod = encryptMethod;
        this.algorithm = algorithm;
        this.diskCacheConfig = config;
    }

    @Override
    public boolean equals(@Nullable Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof HttpDnsConfig)) {
            return false;
        }
        HttpDnsConfig httpDnsConfig = (HttpDnsConfig) object;
        // Fields are compared in declaration order with null-safe equality, and the comparison
        // stops at the first mismatch.
        if (!Intrinsics.areEqual(this.url, httpDnsConfig.url)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.authId, httpDnsConfig.authId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.authKey, httpDnsConfig.authKey)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.encryptMethod, httpDnsConfig.encryptMethod)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.algorithm, httpDnsConfig.algorithm)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.diskCacheConfig, httpDnsConfig.diskCacheConfig)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Starts from url's hash times 31, folds in authId, authKey, encryptMethod and algorithm
        // through ValueHelper.hashWithOffset with 31, and adds the disk cache config's hash last;
        // a null url throws here.
        return this.diskCacheConfig.hashCode() + ValueHelper.hashWithOffset(this.algorithm, ValueHelper.hashWithOffset(this.encryptMethod, ValueHelper.hashWithOffset(this.authKey, ValueHelper.hashWithOffset(this.authId, this.url.hashCode() * 31, 31), 31), 31), 31);
    }

    @Override
    @NotNull
    public String toString() {
        // The printed label is DnsConfig, not the class name, and every field, authKey included,
        // is written out as is.
        StringBuilder sb = StringBuilderFactory.create("DnsConfig(url=");
        sb.append(this.url);
        sb.append(", authId=");
        sb.append(this.authId);
        sb.append(", authKey=");
        sb.append(this.authKey);
        sb.append(", encryptMethod=");
        sb.append(this.encryptMethod);
        sb.append(", algorithm=");
        sb.append(this.algorithm);
        sb.append(", diskCacheConfig=");
        sb.append(this.diskCacheConfig);
        sb.append(')');
        return sb.toString();
    }
}
