package com.vallenix.android.sigauth

/**
 * 签名认证配置
 *
 */
object SignatureConfig  {
    /**
     * 签名密钥
     */
    @Volatile
    var appSecret: String = "your_app_secret"

    /**
     * 是否开启日志
     */
    @Volatile
    var isLogEnabled: Boolean = false

    /**
     * 是否开启上报
     */
    @Volatile
    var isReportEnabled: Boolean = false

    /**
     * 是否开启调试模式
     */
    @Volatile
    var isDebugMode: Boolean = false

    /**
     * 签名时间戳 有效期（毫秒）
     * 默认 60 秒
     */
    @Volatile
    var validityMillis: Long = 60_000

    /**
     * 时间差值提供者
     */
    @Volatile
    var timeDeltaSupplier: () -> Long = { 0L }

    /**
     * 日志/事件上报回调
     */
    @Volatile
    var reportLogger: (String, Array<out Pair<String, String>>) -> Unit = { _, _ -> }

    /**
     * 本地日志写入回调
     */
    @Volatile
    var localLogger: (String, String, Boolean) -> Unit = { _, _, _ -> }

    /**
     * 本地单个日志文件最大体积（字节）
     * 默认 10 MB
     */
    @Volatile
    var maxLogFileSize: Long = 10L * 1024 * 1024
}
