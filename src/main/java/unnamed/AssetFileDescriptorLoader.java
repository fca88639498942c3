/*
 * Specializes AssetFetcher for AssetFileDescriptor data: openData opens the asset path with
 * AssetManager.openFd, closeData closes the descriptor, and getDataClass reports that type.
 */
package unnamed;

import android.content.res.AssetFileDescriptor;
import android.content.res.AssetManager;

import androidx.annotation.NonNull;

import java.io.IOException;

public class AssetFileDescriptorLoader extends AssetFetcher {
    public AssetFileDescriptorLoader(AssetManager assetManager, String path) {
        super(assetManager, path);
    }

    @Override
    public void closeData(Object data) throws IOException {
        ((AssetFileDescriptor) data).close();
    }

    @Override
    public Object openData(AssetManager assetManager, String path) throws IOException {
        return assetManager.openFd(path);
    }

    @Override
    @NonNull
    public Class<AssetFileDescriptor> getDataClass() {
        return AssetFileDescriptor.class;
    }
}
