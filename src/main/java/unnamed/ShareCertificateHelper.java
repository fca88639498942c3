package unnamed;

/**
 * Helper for sharing a certificate, made by ShareService.createShareCertificateHelper(); its
 * callers use none of its members.
 */
public interface ShareCertificateHelper {
}
