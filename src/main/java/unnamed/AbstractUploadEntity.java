/*
 * Abstract base for upload bodies, adding nothing to HttpBody.
 */
package unnamed;

public abstract class AbstractUploadEntity implements HttpBody {
}
