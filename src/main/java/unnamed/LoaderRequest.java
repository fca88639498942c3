/*
 * Bundles an encoder, the value it works on and decode options into one immutable object typed as
 * a CacheManager.Writer.
 */
package unnamed;

public class LoaderRequest<DataType> implements CacheManager.Writer {
    public final FileEncoder<DataType> loader;
    public final DataType key;
    public final DecodeOptions config;

    public LoaderRequest(FileEncoder<DataType> fileEncoder, DataType dataType, DecodeOptions config) {
        this.loader = fileEncoder;
        this.key = dataType;
        this.config = config;
    }
}
