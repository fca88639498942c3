package unnamed;

import com.oplus.log.uploader.IHttpDelegate;

/**
 * @Description http请求代理类
 */
public final class LogUploadHttpDelegate implements IHttpDelegate {
}
