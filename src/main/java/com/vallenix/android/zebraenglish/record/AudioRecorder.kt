/*
 * Captures mono 16-bit PCM from the microphone on a dedicated thread and turns each fixed-size
 * read into an encoded chunk. The chunk is encoded either by an AudioBufferEncoder chosen by
 * encoderType, or by a MediaCodec AAC encoder whose frames get 7-byte ADTS headers here. start()
 * sets the recording flag and launches the thread. recordLoop builds the encoder, the AudioRecord
 * and the optional output file, then reads until stop() clears the flag. Each processed chunk is
 * written to the file channel and then either queued for getAudioBuffer or returned to a pool of
 * weakly held buffers that onAudioData also refills. Teardown runs in a finally block on the
 * recording thread.
 */
package com.vallenix.android.zebraenglish.record

import android.annotation.SuppressLint
import android.media.AudioFormat
import android.media.AudioRecord
import android.media.MediaCodec
import android.media.MediaCodecInfo
import android.media.MediaFormat
import android.media.MediaRecorder
import android.os.Build
import android.os.Process
import com.vallenix.android.zebra.downloadcomponent.misc.runOnUiThread
import com.vallenix.android.zebraenglish.config.MediaAACEncodeConfig
import com.vallenix.android.zebraenglish.log.SlsClog
import com.vallenix.android.zebraenglish.util.showToast
import com.zebra.android.common.util.ProductConfigManager
import com.zebra.curry.resources.LangUtils
import com.zebra.lib.log.tag
import com.zebra.lib.log.tags.BizTag
import com.zebra.lib.log.tags.ContainerTag
import com.zebra.service.config.ConfigServiceApi
import java.io.File
import java.io.FileOutputStream
import java.lang.ref.WeakReference
import java.nio.ByteBuffer
import java.nio.channels.Channels
import java.nio.channels.WritableByteChannel
import java.util.concurrent.ArrayBlockingQueue
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicBoolean
import kotlin.concurrent.thread
import kotlin.math.max
import kotlin.math.sqrt
import unnamed.AudioBufferEncoder
import unnamed.DeviceUtil
import unnamed.GsonUtils
import unnamed.InitState
import unnamed.Logger
import unnamed.Logger4
import unnamed.PcmAudioEncoder
import unnamed.R

class AudioRecorder : IAudioRecorder
{
    // Invoked on the recording thread, both when recordLoop throws and when closing the output
    // file throws.
    internal var errorCallback: ((Exception) -> Unit)? = null
    // Filled from the AudioBufferEncoder in recordLoop; sizes newly allocated pool buffers only
    // when useSystemCodec is false.
    private var maxOutputBufferSize = 0
    var audioRecord: AudioRecord? = null
    private var audioEncoder: AudioBufferEncoder? = null
    private var aacEncoder: MediaCodecAudioEncoder? = null
    private var recordThread: Thread? = null
    private var outputStream: FileOutputStream? = null
    private var outputChannel: WritableByteChannel? = null
    // Counts raw PCM bytes read, not encoded bytes, and only for reads that processing accepted;
    // reset at the start of every recordLoop.
    internal var totalBytesWritten: Long = 0
    // 0 selects PcmAudioEncoder and 1 AACAudioEncoder; any other value makes createEncoder return
    // null, so recordLoop throws. setBitrate writes this field.
    var encoderType = 0
    internal var outputFile: File? = null
    // Chooses append mode when recordLoop opens the output file; false truncates it.
    internal var appendToFile = false
    val sampleRate: IAudioRecorder.SapmleRateConfig = IAudioRecorder.SapmleRateConfig.RATE_16000
    internal val channelCount = 1
    internal val bitsPerSample = 16
    private var bitRate = 32000
    private val audioFormat = AudioFormat.ENCODING_PCM_16BIT
    private val channelConfig = AudioFormat.CHANNEL_IN_MONO
    // start and stop flip this with compareAndSet, so repeated calls to either are no-ops.
    private val recording = AtomicBoolean(false)
    // When false, blocks are still read and amplitude is still computed, but nothing is encoded,
    // written or queued.
    internal val processingEnabled = AtomicBoolean(false)
    // Capacity 80; both process methods refuse new chunks once 80 are waiting.
    private val audioQueue: ArrayBlockingQueue<ByteBuffer> = ArrayBlockingQueue(80)
    // Weak references let unused pooled buffers be garbage collected; obtainFreeBuffer skips
    // cleared entries. offer silently drops buffers once 80 are held.
    private val freeBufferPool: ArrayBlockingQueue<WeakReference<ByteBuffer>> = ArrayBlockingQueue(80)

    @Volatile
    private var maxAmplitude = 15000
    var useSystemCodec: Boolean = false // 使用系统音频编码器

    override fun isRecording(): Boolean = recording.get()

    private val logger = Logger.Tagged("AudioRecorder", tag(BizTag.Record, ContainerTag.NativeContainer))

    // On the 2411 product the system codec is forced on. Otherwise a JSON switch decides. For
    // example, minSdk 29 on SDK 30 with models null enables it, while a models list lacking
    // Build.MODEL disables it.
    init {
        useSystemCodec = if (ProductConfigManager.isProduct2411()) {
            true
        } else {
            val json = ConfigServiceApi.switchManager.getString("recognize.useSystem.aacCodec", "")
            val config: MediaAACEncodeConfig? = try {
                GsonUtils.fromJson2(json, MediaAACEncodeConfig::class.java)
            } catch (e: Throwable) {
                Logger4.e(e)
                null
            }
            val enable = if (config != null) {
                // minSdk 未配置时，视为不开启
                val minSdk = if (config.minSdk <= 0) 1000 else config.minSdk
                // An unset minSdk becomes 1000, which no device reaches, so the switch stays off.
                if (Build.VERSION.SDK_INT >= minSdk) {
                    // A missing models list allows every model.
                    config.models?.contains(Build.MODEL) ?: true
                } else {
                    false
                }
            } else {
                false
            }
            val type = if (enable) "1" else "0"
            // The choice is reported only when it differs from the last reported value.
            if (type != InitState.reportedEncoderType) {
                InitState.reportedEncoderType = type
                SlsClog.logToConan("record/encoder", "type" to type)
            }
            enable
        }
    }
    override fun setPaused(paused: Boolean) {
        // Takes effect only at the next recordLoop, when the output file is opened.
        appendToFile = paused
    }

    override fun getAudioBuffer(): ByteBuffer?
    {
        var countBufferEmpty = 0
        while (isRecording) {
            try {
                val buf = audioQueue.poll(100, TimeUnit.MILLISECONDS)
                if (buf != null) {
                    return buf
                }
                ++countBufferEmpty
                if (countBufferEmpty >= 10 && !breenoToastShown && DeviceUtil.isRom("OPPO")) {
                    breenoToastShown = true
                    runOnUiThread { showToast(LangUtils.formatString(R.string.recognize_please_close_breeno)); logger.i("弹出关闭 Breeno 语音唤醒功能Toast") }
                }
                if (countBufferEmpty % 10 == 0) {
                    logger.w("录音Buffer为空")
                    SlsClog.logToConan(
                        "AudioRecorder/getAudioBuffer",
                        "emptyBufferCount" to countBufferEmpty.toString(),
                        "file" to outputFile?.absolutePath.toString()
                    )
                }
            } catch (e: InterruptedException) {
                logger.e(e)
            }
        }
        return null
    }

    override fun setBitrate(bitrate: Int)
    {
        // Stores into encoderType rather than bitRate, so callers pass 0 or 1 here.
        this.encoderType = bitrate
    }

    override fun setErrorListener(listener: ((Exception) -> Unit)?)
    {
        this.errorCallback = listener
    }

    override fun setOutputFile(file: File?)
    {
        this.outputFile = file
    }

    override fun onAudioData(audioData: ByteBuffer)
    {
        // Returns a consumed buffer for reuse by obtainFreeBuffer.
        freeBufferPool.offer(WeakReference(audioData))
    }

    override fun setSilenceDetection(enabled: Boolean)
    {
        processingEnabled.set(enabled)
    }

    private fun computeAmplitude(data: ByteArray, size: Int)
    {
        var sumEnergy = 0.0
        var idx = 0
        while (idx < size - 1 && isRecording) {
            // Low byte first; the high byte's sign is restored by toShort.
            val short = (((data[idx + 1].toInt() and 0xFF) shl 8) or (data[idx].toInt() and 0xFF)).toShort()
            sumEnergy += short * short
            idx += 2
        }
        if (size > 0) {
            sumEnergy = sqrt(sumEnergy / (size / 2))
        }
        if (this.maxAmplitude < sumEnergy) {
            this.maxAmplitude = sumEnergy.toInt()
        }
        logger.i("amplitude=$maxAmplitude")
    }

    private fun closeOutputFile()
    {
        // The channel wraps this stream, so closing the stream is the only close performed.
        outputStream?.apply {
            close()
            outputStream = null
            outputChannel = null
        }
    }

    private fun createEncoder(): AudioBufferEncoder?
    {
        val audioEncoder =
            if (encoderType == 0)
            {
                PcmAudioEncoder()
            }
            else if (encoderType == 1) {
                AACAudioEncoder()
            }
            else
            {
                return null
            }
        if (!audioEncoder.init(sampleRate.value, channelCount, bitsPerSample, bitRate)) {
            return null
        }
        return audioEncoder
    }

    // When true, processed chunks go straight back to the pool, so getAudioBuffer receives nothing
    // while the file is still written.
    internal var recycleBuffers = false

    private fun obtainFreeBuffer(): ByteBuffer?
    {
        while (!freeBufferPool.isEmpty())
        {
            freeBufferPool.poll().get()?.let { return it }
        }
        return ByteBuffer.allocateDirect(if (useSystemCodec) 2048 else maxOutputBufferSize)
    }

    private fun processAudioBuffer(audioData: ByteBuffer): Boolean
    {
        val startTime = System.currentTimeMillis()
        if (audioQueue.size >= 80) {
            SlsClog.logToConan("AudioRecorder/tooManyAudioBuffer","useMediaCodec" to  useSystemCodec.toString())
            logger.w("too many audio buffers in queue")
            return false
        }
        val buffer = obtainFreeBuffer()
        if (buffer == null) {
            logger.w("get free buffer failed")
            return false
        }
        audioEncoder?.run {  encode(audioData, buffer) }
        // write to output file。
        outputChannel?.also { it.write(buffer) }
        buffer.rewind()
        if (recycleBuffers)
        {
            freeBufferPool.offer(WeakReference(buffer))
        }
        else
        {
            audioQueue.offer(buffer)
        }
        logger.i("processAudioBuffer used time=${System.currentTimeMillis() - startTime}ms")
        return true
    }

    // Feeds one PCM block to the codec with a 10 ms timeout (MediaCodec timeouts are in
    // microseconds), then drains every available output frame. Each frame gets an ADTS header, and
    // the frames are concatenated into one pooled buffer whose limit equals their total length.
    // With no output yet, the limit is 0 and true is returned, so the read still counts in
    // totalBytesWritten.
    private fun processAacBuffer(data: ByteArray): Boolean {
        val startTime = System.currentTimeMillis()
        // 检查音频缓冲区队列大小
        if (audioQueue.size >= 80) {
            logger.w("too many audio buffers in queue")
            SlsClog.logToConan("AudioRecorder/tooManyAudioBuffer", "useMediaCodec" to useSystemCodec.toString())
            return false
        }
        val buffer = obtainFreeBuffer()
        if (buffer == null) {
            logger.w("get free buffer failed")
            return false
        }
        aacEncoder?.also {
            buffer.clear()
            val codec = it.codec ?: return@also
            val timeout = 10000L
            // 将数据放入输入缓冲区
            val inputBufferIndex = codec.dequeueInputBuffer(timeout)
            // If no input slot frees up within the timeout, this block is not encoded, but output
            // is still drained.
            if (inputBufferIndex >= 0) {
                codec.getInputBuffer(inputBufferIndex)?.also { inputBuffer ->
                    inputBuffer.clear()
                    inputBuffer.put(data)
                    inputBuffer.limit(data.size)
                }
                codec.queueInputBuffer(inputBufferIndex, 0, data.size, 0, 0)
            }

            // 获取编码后的输出数据
            var dataLen = 0
            var outputBufferIndex = codec.dequeueOutputBuffer(it.bufferInfo, timeout)
            if (outputBufferIndex < 0) {
                buffer.limit(0)
            } else {
                while (outputBufferIndex >= 0) {
                    // Codec-config output carries no audio; it is only released back to the codec.
                    if (it.bufferInfo.flags == MediaCodec.BUFFER_FLAG_CODEC_CONFIG) {

                    } else {
                        val outSize = it.bufferInfo.size
                        // For example, a 200-byte frame gives aacLength 207. Then byte 3 adds 207
                        // >> 11 = 0, byte 4 = 207 >> 3 = 25, and byte 5 = (7 << 5) + 0x1F = 0xFF.
                        val aacLength = outSize + 7
                        val codecOutPut = codec.getOutputBuffer(outputBufferIndex)
                        codecOutPut?.position(it.bufferInfo.offset)
                        it.bufferInfo.apply {
                            codecOutPut?.limit(offset + size)
                        }

                        // 7 字节 ADTS 头
                        val packet = ByteArray(aacLength)
                        val sampleRateIndex = it.sampleRateConfig.freIndex
                        val channels = it.channels
                        packet[0] = 0xFF.toByte() // 帧同步字段
                        // 0xF1 marks MPEG-4 with no CRC, which is why the header is 7 bytes rather
                        // than 9.
                        packet[1] = 0xF1.toByte() // 版本 标识占位
                        // AACObjectLC is 2, so this places profile value 1 (LC) in the top two
                        // bits.
                        packet[2] = ((MediaCodecInfo.CodecProfileLevel.AACObjectLC - 1) shl 6).toByte() // AAC 等级
                        packet[2] = (packet[2].toInt() + (sampleRateIndex shl 2)).toByte() // 采样率
                        packet[2] = (packet[2].toInt() + (channels shr 2)).toByte() // 音频声道
                        // With one channel, byte 2 gains 0 and byte 3 starts at 0x40.
                        packet[3] = ((channels and 3) shl 6).toByte()
                        packet[3] = (packet[3].toInt() + (aacLength shr 11)).toByte()
                        packet[4] = ((aacLength and 0x7FF) shr 3).toByte()
                        // 0x1F here and 0xFC below fill the 11-bit buffer-fullness field with all
                        // ones and set one raw data block per frame.
                        packet[5] = (((aacLength and 7) shl 5) + 0x1F).toByte()
                        packet[6] = 0xFC.toByte()

                        codecOutPut?.get(packet, 7, outSize)
                        codecOutPut?.position(it.bufferInfo.offset)
                        buffer.put(packet)
                        dataLen += aacLength
                    }
                    // Each output slot must be released before the next dequeue. Any negative
                    // index, including format-change notices, ends draining for this block.
                    it.codec?.releaseOutputBuffer(outputBufferIndex, false)
                    outputBufferIndex = it.codec?.dequeueOutputBuffer(it.bufferInfo, timeout) ?: -1
                }
                buffer.position(0)
                buffer.limit(dataLen)
            }
        }
        // 检查处理后的 ByteBuffer 是否为空
        if (buffer.limit() == 0) {
            // 直接返回，不加入队列，也不处理输出文件和释放缓冲区
            return true
        }
        // 写入到输出通道
        outputChannel?.also {
            it.write(buffer)
        }
        buffer.rewind()

        if (recycleBuffers) {
            freeBufferPool.offer(WeakReference(buffer))
        } else {
            audioQueue.offer(buffer)
        }
        logger.i("processAudioBufferNew used time=${System.currentTimeMillis() - startTime}ms")
        return true
    }

    @SuppressLint("NewApi")
    override fun start()
    {
        logger.d("start()")
        // A second start while recording returns without launching another thread.
        if (!recording.compareAndSet(false, true)) {
            logger.d("start()#recording#compareAndSet(true) failed")
            return
        }
        logger.d("机型:${android.os.Build.MODEL}, 是否使用系统编码组件:$useSystemCodec")
        recordThread = thread(name = "ZbAudioRecorder", priority = 10) { runRecordTask() }
    }

    private fun runRecordTask()
    {
        try {
            try {
                recordLoop()
            } catch (e2: Exception) {
                logger.e(e2, "runRecord with exception!")
                recording.set(false)
                // 在录音线程中回调，可能对整个流程有影响吗？
                errorCallback?.invoke(e2)
            }
        } finally {
            releaseResources()
            closeOutputQuietly()
            audioQueue.clear()
        }
    }

    private fun closeOutputQuietly()
    {
        try {
            closeOutputFile()
        } catch (e2: Exception) {
            errorCallback?.invoke(e2)
        }
    }

    private fun releaseResources()
    {
        // Releases whichever encoder recordLoop built for the current useSystemCodec setting.
        if (useSystemCodec) {
            aacEncoder?.release()
        } else {
            audioEncoder?.release()
        }
        logger.d("encoder release()")
        audioRecord?.also {
            it.release()
            audioRecord = null
            logger.d("record.release()")
        }
    }

    // The encoder is set up first because its input size determines both the AudioRecord buffer
    // and the read size. The AudioRecord buffer takes the larger of that size and the platform
    // minimum. For example, a 2048-byte input and a 1280-byte minimum give 2048.
    private fun recordLoop() {
            try {
                Process.setThreadPriority(Process.THREAD_PRIORITY_MORE_FAVORABLE)
            } catch (e: Throwable) {
                logger.e(e, "setThreadPriority with exception!")
            }
            if (useSystemCodec) {
                MediaCodecAudioEncoder().apply {
                    aacEncoder = this
                    mimeType = MediaFormat.MIMETYPE_AUDIO_AAC
                    configure(sampleRate, bitRate, channelCount, -1)
                }
                logger.d(
                    "use MediaAACAudioEncoder, " +
                            "sampleRate:${sampleRate.value}" +
                            ", bitRate:$bitRate" +
                            ", c:$channelCount"
                )
            } else {
                audioEncoder = createEncoder() ?: throw AudioRecordException("audio encoder initialize failed")
                logger.d("encoder:$audioEncoder")
                maxOutputBufferSize = audioEncoder!!.maxOutputBufferSize
            }

            // The system-codec path reads 2048 bytes, that is, 1024 mono 16-bit samples per block.
            val audioEncoderInputSize = if (!useSystemCodec) audioEncoder?.inputBufferSize ?: 0 else 2048

            val minBufferSize = AudioRecord.getMinBufferSize(sampleRate.value, channelConfig, audioFormat)
            audioRecord =
                AudioRecord(
                    MediaRecorder.AudioSource.MIC,
                    sampleRate.value,
                    channelConfig,
                    audioFormat,
                    max(audioEncoderInputSize, minBufferSize),
                )
            audioRecord?.also { record ->

                if (record.state != AudioRecord.STATE_INITIALIZED) {
                    throw AudioRecordException("AudioRecord initialize failed, state is ${record.state}")
                }
                record.startRecording()
                logger.d("record.startRecording() bufferSize=$audioEncoderInputSize")
            }
            // Failure to enter the recording state aborts the loop, which runs the teardown in
            // runRecordTask.
            if (audioRecord?.recordingState != AudioRecord.RECORDSTATE_RECORDING) {
                throw AudioRecordException("AudioRecord recording status invalid: ${audioRecord?.recordingState}")
            }
            val buffer = ByteBuffer.allocateDirect(audioEncoderInputSize)
            val outputData = ByteArray(audioEncoderInputSize)
            // Without an output file, chunks are only queued or pooled.
            outputFile?.also {
                outputStream = FileOutputStream(it, appendToFile)
                outputChannel = Channels.newChannel(outputStream)
                logger.d("openFile()")
            }
            totalBytesWritten = 0
            if (!useSystemCodec) {
                while (isRecording) {
                    val readStartTime = System.currentTimeMillis()
                    buffer.clear()
                    val readCount = audioRecord!!.read(buffer, audioEncoderInputSize)
                    // A short or failed read is fatal and ends the whole recording.
                    if (readCount != audioEncoderInputSize) {
                        throw AudioRecordException("AudioRecord read error: $readCount")
                    }
                    logger.i("record read used time=${System.currentTimeMillis() - readStartTime}ms")
                    // The encoder sees exactly the bytes read.
                    buffer.limit(readCount)
                    if (processingEnabled.get() && processAudioBuffer(buffer)) {
                        totalBytesWritten += readCount.toLong()
                    }
                    // Processing may have moved the position, so it is reset before copying the
                    // block for amplitude.
                    buffer.rewind()
                    if (isRecording) {
                        buffer[outputData, 0, readCount]
                    }
                    if (isRecording) {
                        computeAmplitude(outputData, readCount)
                    }
                }
            } else {
                // 录音线程
                while (isRecording) {
                    val readStartTime = System.currentTimeMillis()
                    buffer.clear()
                    val readCount = audioRecord!!.read(buffer, audioEncoderInputSize)
                    if (readCount != audioEncoderInputSize) {
                        throw AudioRecordException("AudioRecord read error: $readCount")
                    }
                    if (isRecording) {
                        // Copied first because processAacBuffer and computeAmplitude both take the
                        // byte array.
                        buffer[outputData, 0, readCount]
                    }
                    logger.i("record read used time=${System.currentTimeMillis() - readStartTime}ms")
                    if (processingEnabled.get() && processAacBuffer(outputData)) {
                        totalBytesWritten += readCount.toLong()
                    }
                    if (isRecording) {
                        computeAmplitude(outputData, readCount)
                    }
                }
            }
        }

    override fun stop() {
        logger.d("stop()")
        // Only the caller that actually clears the flag waits for the thread.
        if (!recording.compareAndSet(true, false)) {
            logger.d("stop()#recording#compareAndSet(false) failed")
            return
        }
        try {
            // Waits up to 4 s for teardown; after a timeout the queue is cleared while the thread
            // may still be running.
            recordThread?.join(4000L)
            recordThread = null
        } catch (e2: InterruptedException) {
            logger.e(e2, "stop with exception!")
        }
        audioQueue.clear()
    }

    // The toast flag is shared by every instance in the process.
    companion object {
        // 减少BreenoToast的提示，只弹出一次
        private var breenoToastShown = false
    }
}
