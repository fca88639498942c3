package unnamed;

/**
 * The certificate share helper ShareService.createShareCertificateHelper() makes; its callers use
 * none of its members.
 */
public final class ShareCertificateHelperImpl implements ShareCertificateHelper {
}
