package unnamed

/**
 * One upload's client log: every log call reports the file path, the result code and message, the
 * OSS service chosen for it and any extra pairs gathered on the way.
 */
class UploadClogger(private val path: String) {

    var ossType: String? = null

    var serviceName: String? = null

    var extraInfo: Array<Pair<String, String>>? = null

    fun log(code: Int, msg: String, vararg extras: Pair<String, String>) {
        var clog = ClogBuilder.create("OssUpload")
            .extra("path", path)
            .extra("code", code.toString())
            .extra("msg", msg)
            .extra("ossType", ossType.orEmpty())
            .extra("serviceName", serviceName.orEmpty())
        extraInfo?.forEach {
            clog = clog.extra(it.first, it.second)
        }
        extras.forEach {
            clog = clog.extra(it.first, it.second)
        }
        clog.i("uploadFile")
    }
}
