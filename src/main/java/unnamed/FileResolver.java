/*
 * Resolves URLs to local resource files through ResourceFileHelper, exposed as one shared instance
 * that is created when Holder is first accessed.
 */
package unnamed;

import androidx.annotation.Nullable;

import com.vallenix.android.zebraenglish.storage.ResourceFileHelper;

import java.io.File;

public class FileResolver implements FileResolver3
{
    private FileResolver() {
    }
    
    @Override
    public boolean exists(final String s) {
        final File file = ResourceFileHelper.instance.getResourceFileForUrl(s);
        return file != null && file.exists();
    }
    
    @Nullable
    @Override
    public File getFile(final String s) {
        return ResourceFileHelper.instance.getResourceFileForUrl(s);
    }
    
    public static class Holder
    {
        public static final FileResolver instance;
        
        static {
            instance = new FileResolver();
        }
    }
}
