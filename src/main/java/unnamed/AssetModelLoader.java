package unnamed;

import android.content.Context;

import java.io.InputStream;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.security.MessageDigest;

import kotlin.coroutines.Continuation;
import kotlin.io.ByteStreamsKt;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Loads a model bundled in the app's assets into a direct buffer; its name is the md5 of the
 * model's bytes. A model that cannot be read loads as null.
 */
public final class AssetModelLoader extends AppContextProvider2 {

    @NotNull
    public final String path;

    public AssetModelLoader(@NotNull String path, @NotNull Context context) {
        super(context, null);
        this.path = path;
    }

    @Override
    @Nullable
    public Object loadData(@NotNull Continuation<? super ModelSource> continuation) {
        try (InputStream input = this.appContext.getAssets().open(this.path)) {
            byte[] bytes = ByteStreamsKt.readBytes(input);
            ByteBuffer model = ByteBuffer.allocateDirect(bytes.length).order(ByteOrder.nativeOrder());
            model.put(bytes);
            model.rewind();
            StringBuilder md5 = new StringBuilder();
            for (byte b : MessageDigest.getInstance("MD5").digest(bytes)) {
                md5.append(String.format("%02x", b & 0xff));
            }
            return new ModelSource(model, md5.toString(), "file:///android_asset/" + this.path);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }
}
