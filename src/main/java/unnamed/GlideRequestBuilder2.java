/*
 * Request builder subtype whose equals also requires the other object to be a
 * GlideRequestBuilder2; hashCode keeps the base hash.
 */
package unnamed;

public final class GlideRequestBuilder2<TranscodeType> extends BaseRequestBuilder<GlideRequestBuilder2<TranscodeType>, TranscodeType> {

    @Override
    public boolean equals(Object obj) {
        return obj instanceof GlideRequestBuilder2 && super.equals(obj);
    }

    @Override
    public int hashCode() {
        return super.hashCode();
    }
}
