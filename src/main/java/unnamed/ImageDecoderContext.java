/*
 * Bundles the collaborators an image decoder needs: header parsers, a fetcher, a byte-array pool
 * and a content resolver, along with one set of decoder options shared by every instance.
 */
package unnamed;

import android.content.ContentResolver;

import com.bumptech.glide.load.ImageHeaderParser;

import java.util.List;

public class ImageDecoderContext {

  public final ArrayPool bytePool;
  public final ImageFetcher fetcher;
  public final ContentResolver contentResolver;

  public final List<ImageHeaderParser> parsers;
  /**
   * Static, so every context shares this single options object.
   */
  public final static DecoderOptions defaultOptions=new DecoderOptions();
  /**
   * The asset argument is stored as fetcher.
   */
  public ImageDecoderContext(List<ImageHeaderParser> parsers, ImageFetcher asset, ArrayPool byteArrayPool, ContentResolver contentResolver){
    this.fetcher=asset;
    this.bytePool=byteArrayPool;
    this.contentResolver=contentResolver;
    this.parsers=parsers;
  }
}
