/*
 * Decodes H.264 or H.265 packets with an Android hardware MediaCodec whose output goes to a
 * SurfaceTexture, and hands decoded frames back as Disposable objects. The call order is:
 * constructor, start(), then sendPacket()/sendEOF() alongside receiveFrame(), with flush() for
 * seeking and release() at the end. Each packet's metadata is stored in ptsDecoderParamsMap under
 * its microsecond timestamp and picked up again when the matching output buffer appears. There are
 * two output modes. In one, receiveFrame renders the buffer and blocks on frameLock until a
 * texture listener supplies outputFrame. In the other, receiveFrame returns a MediaCodecIndexFrame
 * that renders its buffer later, on update().
 */
package com.vallenix.engine.playerv2;

import android.annotation.SuppressLint;
import android.graphics.SurfaceTexture;
import android.media.Image;
import android.media.ImageReader;
import android.media.MediaCodec;
import android.media.MediaCodecInfo;
import android.media.MediaCodecList;
import android.media.MediaFormat;
import android.opengl.GLES20;
import android.view.Surface;

import com.vallenix.engine.common.GetEngineParameters;
import com.vallenix.engine.common.Logger;
import com.vallenix.engine.render.GLRenderEngine;
import com.vallenix.engine.render.SurfaceTextureInput;
import com.vallenix.engine.render.base.Frame;
import com.vallenix.engine.render.base.NativeFrame;
import com.velvovan.engine.utils.YLSourceFlag;

import java.nio.ByteBuffer;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import org.webrtc.SurfaceTextureHelperInterface;

public class YLPlayerVideoDecoderMediaCodec {
    private static final String TAG = "YLPlayerVideoDecoderMediaCodec";
    /**
     * Used as microseconds after multiplying by 1000, so dequeueInputBuffer waits at most 10 000
     * µs for a free input slot.
     */
    private static final long TIME_OUT_MS = 10;
    /**
     * After end of stream has been sent, receiveFrame waits up to 100 × 1000 = 100 000 µs per
     * output poll instead of returning at once.
     */
    private static final long TIME_OUT_MS_AFTER_SEND_EOF = 100;
    /**
     * Limit on consecutive empty polls after EOF; the 21st empty poll is reported as EOF, so a
     * stalled decoder ends after roughly 21 × 100 ms.
     */
    private static final int MAX_EAGAIN_NUM_AFTER_SEND_EOF = 20;

    /**
     * Status codes shared by sendPacket, sendEOF and receiveFrame; callers retry on YL_AGAIN and
     * stop feeding or reading on YL_EOF.
     */
    private static final int YL_NO_ERROR = 0;
    private static final int YL_ERROR = -1;
    private static final int YL_AGAIN = -2;
    private static final int YL_EOF = -3;

    /**
     * Filled in by each dequeueOutputBuffer call and read straight afterwards for flags and
     * presentationTimeUs.
     */
    private MediaCodec.BufferInfo bufferInfo = new MediaCodec.BufferInfo();

    private ImageReader imageReader;
    private SurfaceTexture surfaceTexture;
    private SurfaceTextureInput surfaceTextureInput;
    private MediaCodec mediaCodec;
    private ByteBuffer[] inputByteBuffers;

    /**
     * Guards outputFrame, which the texture listener writes and notifies, and which receiveFrame
     * waits on, takes and clears.
     */
    private Object frameLock = new Object();
    private DisposableFrame outputFrame;

    private static final int YL_CODEC_TYPE_H264 = 0;
    private static final int YL_CODEC_TYPE_H265 = 1;
    private static final String H264_MIME_TYPE = "video/avc";
    private static final String H265_MIME_TYPE = "video/hevc";

    /**
     * send_eof_ makes sendPacket and sendEOF return YL_EOF and switches receiveFrame to waiting
     * polls; receive_eof_ makes receiveFrame return YL_EOF at once; flush clears both.
     */
    private boolean send_eof_ = false;
    private boolean receive_eof_ = false;
    /**
     * Set only after a packet is queued successfully; flush does nothing while this and send_eof_
     * are both false.
     */
    public boolean packet_send_ = false;
    /**
     * Set after the first successful receiveFrame; until then the first-frame texture check runs
     * and extra info logs are written.
     */
    public boolean first_frame_decoded_ = false;
    /**
     * Counts empty output polls after EOF; reset only by flush.
     */
    private int eagainNumAfterSendEof = 0;

    private int codecType;
    private int width;
    private int height;
    private ByteBuffer vps;  // Video Parameter Set (H.265)
    private ByteBuffer sps;
    private ByteBuffer pps;
    private boolean enableRenderEngineV5;
    /**
     * When true, post-EOF polls use a bounded wait and the empty-poll counter; when false,
     * receiveFrame waits with timeout -1, which MediaCodec treats as an indefinite wait.
     */
    private boolean enableEagainNumAfterSendEof = true;
    /**
     * Chooses index-frame output over waiting for a rendered texture; the constructor allows it
     * only when the V5 render engine flag is on.
     */
    private boolean enableMediaCodecCacheIndex = true;

    /**
     * 解码输出帧，在Disposable之外附带时间戳等字段
     */
    public static class DecodedFrame {
        /**
         * Either a DisposableFrame or a MediaCodecIndexFrame, depending on
         * enableMediaCodecCacheIndex; the receiver owns it and must dispose it.
         */
        public Disposable frame;
        public long ptsMs;
        public long durationMs;

        private DecodedFrame() {}
    }

    /**
     * H.264 constructor; vps stays null here. ByteBuffer.wrap shares the passed arrays rather than
     * copying them. Without the V5 engine it takes the GLRenderEngine lock, and only release()
     * gives that lock back.
     */
    public YLPlayerVideoDecoderMediaCodec(int codecType, int width, int height, byte[] sps, byte[] pps) {
        this.codecType = codecType;
        this.width = width;
        this.height = height;
        this.sps = ByteBuffer.wrap(sps);
        this.pps = ByteBuffer.wrap(pps);
        this.enableRenderEngineV5 = YLSourceFlag.isEnable("enableV5RenderEngine20251104");
        // Index caching is on only when the V5 engine is on; the second flag defaults to enabled.
        this.enableMediaCodecCacheIndex = enableRenderEngineV5 && YLSourceFlag.isEnable("enableMediaCodecIndexFrameCache20260608", true);
        if (!enableRenderEngineV5) {
            GLRenderEngine.getInstance().lock();
        }
        this.enableEagainNumAfterSendEof = !GetEngineParameters.isEnable("disableEagainAfterSendEof20250604");
    }

    /**
     * H.265 constructor, which takes the VPS as well; any codec type other than 1 is rejected with
     * IllegalArgumentException before any state is set.
     */
    public YLPlayerVideoDecoderMediaCodec(int codecType, int width, int height, byte[] vps, byte[] sps, byte[] pps) {
        if (codecType != YL_CODEC_TYPE_H265) {
            throw new IllegalArgumentException("Invalid codec type for H.265 constructor");
        }
        this.codecType = codecType;
        this.width = width;
        this.height = height;
        this.vps = ByteBuffer.wrap(vps);
        this.sps = ByteBuffer.wrap(sps);
        this.pps = ByteBuffer.wrap(pps);

        this.enableRenderEngineV5 = YLSourceFlag.isEnable("enableV5RenderEngine20251104");
        this.enableMediaCodecCacheIndex = enableRenderEngineV5 && YLSourceFlag.isEnable("enableMediaCodecIndexFrameCache20260608", true);
        if (!enableRenderEngineV5) {
            GLRenderEngine.getInstance().lock();
        }
        this.enableEagainNumAfterSendEof = !GetEngineParameters.isEnable("disableEagainAfterSendEof20250604");
    }


    /**
     * Walks MediaCodecList in index order and returns the name of the first decoder that is not on
     * the block list and supports mimeType (case-insensitive), or null if none matches.
     */
    private String findDecoder(String mimeType) {
        if (GetEngineParameters.isEnable("logCodec20260122")) {
            logAvailableCodecs(mimeType);
        }
        Set<String> blackList = getDecoderBlackList();
        for (int i = 0; i < MediaCodecList.getCodecCount(); i++) {
            MediaCodecInfo codecInfo = MediaCodecList.getCodecInfoAt(i);
            if (codecInfo == null) continue;
            if (codecInfo.isEncoder()) {
                continue;
            }
            if (blackList.contains(codecInfo.getName())) {
                continue;
            }
            String[] supportedTypes = codecInfo.getSupportedTypes();
            for (String type : supportedTypes) {
                if (type.equalsIgnoreCase(mimeType)) {
                    String name = codecInfo.getName();
                    if (name != null) return name;
                }
            }
        }
        return null;
    }

    /**
     * Reads a whitespace-separated list of codec names from engine parameters; for example, "a  b"
     * gives {a, b}. An empty value or any exception gives an empty set, so no decoder is excluded.
     */
    private Set<String> getDecoderBlackList() {
        try {
            String blackListString = GetEngineParameters.getString(new String[]{"playerParams", "decoderBlackList"}, "", 2);
            if (blackListString.isEmpty()) {
                return new HashSet<>();
            }
            return new HashSet<>(Arrays.asList(blackListString.split("\\s+")));
        } catch (Exception e) {
            return new HashSet<>();
        }
    }

    /**
     * Static check usable before constructing a decoder. It returns true once any regular decoder
     * listing the exact string "video/hevc" supports at least 1920×1080 and offers a profile at or
     * above Main with a level above Main tier level 1.
     */
    public static boolean isSupportHevcCodec() {
        boolean support = false;
        MediaCodecList codecList = new MediaCodecList(MediaCodecList.REGULAR_CODECS);
        MediaCodecInfo[] codecInfos = codecList.getCodecInfos();
        for (MediaCodecInfo codecInfo : codecInfos) {
            if (codecInfo.isEncoder()) {
                continue;
            }
            if (!Arrays.asList(codecInfo.getSupportedTypes()).contains(H265_MIME_TYPE)) {
                continue;
            }
            MediaCodecInfo.CodecCapabilities codecCapabilities = codecInfo.getCapabilitiesForType(H265_MIME_TYPE);
            if (codecCapabilities != null) {
                MediaCodecInfo.VideoCapabilities videoCapabilities = codecCapabilities.getVideoCapabilities();
                int maxWidth = videoCapabilities.getSupportedWidths().getUpper();
                int maxHeight = videoCapabilities.getSupportedHeights().getUpper();
                if (maxWidth < 1920 || maxHeight < 1080) {
                    Logger.w(TAG, "H.265 codec does not support 1080p resolution, max width: " + maxWidth + ", max height: " + maxHeight);
                    continue;
                }
                for (MediaCodecInfo.CodecProfileLevel profileLevel : codecCapabilities.profileLevels) {
                    // The first qualifying profile/level ends the inner loop, and the outer loop
                    // then stops through the support check below.
                    if (profileLevel.profile >= MediaCodecInfo.CodecProfileLevel.HEVCProfileMain && profileLevel.level > MediaCodecInfo.CodecProfileLevel.HEVCMainTierLevel1) {
                        support = true;
                        break;
                    }
                    profileLevel.profile &= 8;
                    Logger.d(TAG, "Profile: " + profileLevel.profile + " Level: " + profileLevel.level);
                }
            }
            if (support) {
                break;
            }
        }
        return support;
    }

    /**
     * Diagnostic only: logs each matching decoder's name followed by "[profile level]" pairs. The
     * break after the first matching type logs each codec once.
     */
    @SuppressLint("DefaultLocale")
    private void logAvailableCodecs(String mimeType) {
        for (MediaCodecInfo codecInfo : new MediaCodecList(MediaCodecList.REGULAR_CODECS).getCodecInfos()) {
            if (codecInfo == null) continue;
            if (codecInfo.isEncoder()) {
                continue;
            }
            String[] supportedTypes = codecInfo.getSupportedTypes();
            for (String type : supportedTypes) {
                if (type.equalsIgnoreCase(mimeType)) {
                    String decoderName = codecInfo.getName();
                    MediaCodecInfo.CodecCapabilities codecCapabilities = codecInfo.getCapabilitiesForType(type);
                    StringBuilder profiles = new StringBuilder();
                    if (codecCapabilities != null && codecCapabilities.profileLevels != null) {
                        for (MediaCodecInfo.CodecProfileLevel profileLevel : codecCapabilities.profileLevels) {
                            if (profileLevel == null) continue;
                            profiles.append(String.format(" [%d %d] ", profileLevel.profile, profileLevel.level));
                        }
                    }
                    Logger.i(TAG, decoderName + profiles.toString());
                    break;
                }
            }
        }
    }

    /**
     * Drops all queued input and pending output, for example on seek. It returns early before any
     * packet or EOF has been sent. Clearing ptsDecoderParamsMap matters because the flushed inputs
     * will never produce outputs. If mediaCodec.flush throws, the error is logged and the state
     * resets after it are skipped.
     */
    public void flush() {
        if (!packet_send_ && !send_eof_) {
            return;
        }
        if (!first_frame_decoded_) {
            Logger.i(TAG, "flush decoder");
        }
        try {
            if (mediaCodec != null) {
                mediaCodec.flush();
            }
            synchronized (frameLock) {
                // release outputFrame
                if (outputFrame != null) {
                    outputFrame.dispose();
                    outputFrame = null;
                }
            }
            send_eof_ = false;
            eagainNumAfterSendEof = 0;
            receive_eof_ = false;
            ptsDecoderParamsMap.clear();
        } catch (Exception e) {
            Logger.e(TAG, "flush error: " + e.getMessage());
        }
    }

    /**
     * 从MediaCodec接收数据
     */
    public int receiveFrame(DecodedFrame decodedFrame) {
        try {
            if (receive_eof_) {
                if (!first_frame_decoded_) {
                    Logger.i(TAG, "receiveFrame eof1");
                }
                return YL_EOF;
            }
            int outputBufferIndex;
            while (true) {
                // decode
                long timeout = enableEagainNumAfterSendEof ? TIME_OUT_MS_AFTER_SEND_EOF*1000 : -1;
                if (!send_eof_) {
                    timeout = 0;
                }
                outputBufferIndex = mediaCodec.dequeueOutputBuffer(bufferInfo, timeout);
                // The counter rises only once EOF has been sent, so before EOF an empty poll
                // always yields YL_AGAIN.
                if (outputBufferIndex == MediaCodec.INFO_TRY_AGAIN_LATER) {
                    if (enableEagainNumAfterSendEof) {
                        if (send_eof_) {
                            eagainNumAfterSendEof++;
                        }
                        if (eagainNumAfterSendEof > MAX_EAGAIN_NUM_AFTER_SEND_EOF) {
                            if (!first_frame_decoded_) {
                                Logger.i(TAG, "receiveFrame eof3");
                            }
                            Logger.e(TAG, "change eagain to eof");
                            receive_eof_ = true;
                            return YL_EOF;
                        }
                    }
                    return YL_AGAIN;
                }
                // Format and buffer-change notices carry no frame, so the loop simply polls again.
                if (outputBufferIndex == MediaCodec.INFO_OUTPUT_FORMAT_CHANGED ||
                        outputBufferIndex == MediaCodec.INFO_OUTPUT_BUFFERS_CHANGED) {
                    continue;
                }
                if (outputBufferIndex >= 0) {
                    break;
                } else {
                    Logger.e(TAG, "dequeueOutputBuffer fail: " + outputBufferIndex);
                    return YL_ERROR;
                }
            }
            // The end-of-stream buffer is not released here, and receive_eof_ makes later calls
            // return YL_EOF without touching the codec.
            if ((bufferInfo.flags & MediaCodec.BUFFER_FLAG_END_OF_STREAM) != 0) {
                if (!first_frame_decoded_) {
                    Logger.i(TAG, "receiveFrame eof2");
                }
                receive_eof_ = true;
                return YL_EOF;
            }
            // The key must equal the one sendPacket stored (ptsMs × 1000). An output whose
            // timestamp was never sent, or was already consumed, is released unrendered and
            // reported as YL_AGAIN.
            DecoderParams params = ptsDecoderParamsMap.remove(bufferInfo.presentationTimeUs);
            if (params == null) {
                Logger.e(TAG, "params null, invalid pts: " + bufferInfo.presentationTimeUs);
                mediaCodec.releaseOutputBuffer(outputBufferIndex, false);
                return YL_AGAIN;
            }
            // Frames marked drop at send time are decoded but released without rendering, so they
            // never reach the surface.
            if (params.drop) {
                mediaCodec.releaseOutputBuffer(outputBufferIndex, false);
                if (!first_frame_decoded_) {
                    Logger.i(TAG, "receiveFrame drop");
                }
                return YL_AGAIN;
            }
            if (!enableMediaCodecCacheIndex) {
                // Rendering to the surface causes the texture listener to fire. The wait below has
                // no timeout and holds frameLock only while waiting, so the listener must run on
                // another thread.
                mediaCodec.releaseOutputBuffer(outputBufferIndex, true);
                // get frame
                synchronized (frameLock) {
                    decodedFrame.ptsMs = params.ptsMs;
                    decodedFrame.durationMs = params.durationMs;
                    while (outputFrame == null) {
                        try {
                            frameLock.wait();
                        } catch (Exception ignored) {}
                    }
                    if (outputFrame.getFrame() == null) {
                        Logger.e(TAG, "getFrame error");
                        return YL_ERROR;
                    }
                    // Ownership passes to the caller; clearing outputFrame keeps flush and release
                    // from disposing a frame that has already been handed out.
                    decodedFrame.frame = outputFrame;
                    if (outputFrame.getFrame() instanceof Frame) {
                        Frame frame = (Frame) outputFrame.getFrame();
                        frame.setSarNum(params.sarNum);
                        frame.setSarDen(params.sarDen);
                        frame.setRotation(params.rotation);
                    }
                    outputFrame = null;
                }
            } else {
                // In index mode the output buffer stays held by its index and is rendered only
                // when the consumer calls update().
                decodedFrame.ptsMs = params.ptsMs;
                decodedFrame.durationMs = params.durationMs;

                MediaCodecIndexFrame indexFrame = new MediaCodecIndexFrame(outputBufferIndex);
                // 第一帧用一次updateTexImage()验证解码器输出的有效性，如果这一步失败，那么说明解码器输出的虽然是有效帧，但是实际上不可用，需要降级到其他解码方式
                if (!first_frame_decoded_) {
                    // Rendering right away and then calling CheckFrame drops the stored index, so
                    // dispose will not release the buffer a second time, and update still returns
                    // the native handle.
                    mediaCodec.releaseOutputBuffer(outputBufferIndex, true);
                    indexFrame.CheckFrame();
                    if (surfaceTextureInput.checkUpdateTexImage()) {
                        Logger.i(TAG, "first frame updateTexImage validation success");
                    } else {
                        Logger.e(TAG, "first frame updateTexImage failed, fallback to software decode");
                        indexFrame.dispose();
                        return YL_ERROR;
                    }
                }
                decodedFrame.frame = indexFrame;
            }
            first_frame_decoded_ = true;
            if (enableMediaCodecCacheIndex) {
                // Runs after every delivered frame in index mode; mTextureFrameListener returns at
                // once in this mode, so frames reach the consumer only through update().
                surfaceTextureInput.startListening(mTextureFrameListener, false);
            }
            return YL_NO_ERROR;
        } catch (Exception e) {
            Logger.e(TAG, "receive frame error: " + e.getMessage());
            return YL_ERROR;
        }
    }

    /**
     * Each teardown step is guarded separately, so a failing codec stop still lets release,
     * surface cleanup, the engine unlock and frame disposal run. Without the V5 engine this is the
     * only place the constructor's lock is undone.
     */
    public void release() {
        try {
            // Release resources
            if (mediaCodec != null) {
                try {
                    mediaCodec.stop();
                } catch (Exception e) {
                    Logger.e(TAG, "mediaCodec stop error: " + e.getMessage());
                }

                try {
                    mediaCodec.release();
                } catch (Exception e) {
                    Logger.e(TAG, "mediaCodec release error: " + e.getMessage());
                }
            }

            if (!enableRenderEngineV5) {
                if (surfaceTexture != null) {
                    GLRenderEngine.getInstance().destroySurfaceTexture(surfaceTexture);
                }
            }

            synchronized (frameLock) {
                if (outputFrame != null) {
                    outputFrame.dispose();
                    outputFrame = null;
                }
            }
            ptsDecoderParamsMap.clear();
            if (!enableRenderEngineV5) {
                GLRenderEngine.getInstance().unLock();
            }
            if (surfaceTextureInput != null) {
                surfaceTextureInput.release();
            }
        } catch (Exception e) {
            Logger.e(TAG, "release error: " + e.getMessage());
        }
    }

    /**
     * Returns YL_EOF if EOF was already sent. Otherwise it queues an empty input buffer flagged
     * END_OF_STREAM, or returns YL_AGAIN if no input slot frees up within 10 ms, so callers retry
     * until it succeeds.
     */
    public int sendEOF() {
        try {
            if (send_eof_) {
                return YL_EOF;
            }
            int inputBufferIndex = mediaCodec.dequeueInputBuffer(TIME_OUT_MS * 1000);
            if (inputBufferIndex < 0) {
                return YL_AGAIN;
            }
            inputByteBuffers[inputBufferIndex].clear();
            mediaCodec.queueInputBuffer(inputBufferIndex, 0, 0, 0, MediaCodec.BUFFER_FLAG_END_OF_STREAM);
            send_eof_ = true;
            return YL_NO_ERROR;
        } catch (Exception e) {
            Logger.e(TAG, "send eof error: " + e.getMessage());
            return YL_ERROR;
        }
    }

    /**
     * 往MediaCodec输入数据
     */
    public int sendPacket(ByteBuffer buffer, int size, long ptsMs, long durationMs, boolean drop, int sarNum, int sarDen, int rotation) {
        try {
            if (send_eof_) {
                if (!first_frame_decoded_) {
                    Logger.i(TAG, "sendPacket eof");
                }
                return YL_EOF;
            }
            // put() copies from position to limit, so resetting both makes the copy exactly size
            // bytes, whatever state the caller left the buffer in.
            buffer.position(0);
            buffer.limit(size);
            int inputBufferIndex = mediaCodec.dequeueInputBuffer(TIME_OUT_MS * 1000);
            if (inputBufferIndex < 0) {
                return YL_AGAIN;
            }
            ByteBuffer inputByteBuffer = inputByteBuffers[inputBufferIndex];
            if (inputByteBuffer.capacity() < size) {
                Logger.e(TAG, "buffer capacity too small");
                return YL_ERROR;
            }
            inputByteBuffer.clear();
            inputByteBuffer.put(buffer);
            long pts = ptsMs * 1000;
            mediaCodec.queueInputBuffer(inputBufferIndex, 0, size, pts, 0);
            DecoderParams params = new DecoderParams();
            params.drop = drop;
            params.ptsMs = ptsMs;
            params.durationMs = durationMs;
            params.sarNum = sarNum;
            params.sarDen = sarDen;
            params.rotation = rotation;
            // Two packets with the same ptsMs share one key; the later put replaces the earlier
            // parameters, and the second matching output then finds no entry.
            ptsDecoderParamsMap.put(pts, params);
        } catch (Exception e) {
            Logger.e(TAG, "send packet error: " + e.getMessage());
            return YL_ERROR;
        }
        // Reached only on the success path; the early returns above leave packet_send_ unchanged.
        packet_send_ = true;
        return YL_NO_ERROR;
    }

    /**
     * Per-packet metadata carried across the codec, keyed by timestamp, and applied to the output
     * frame in receiveFrame.
     */
    public static class DecoderParams {
        public boolean drop;
        public long ptsMs;
        public long durationMs;
        public int sarNum;
        public int sarDen;
        public int rotation;

        private DecoderParams() {}
    }
    private Map<Long, DecoderParams> ptsDecoderParamsMap = new HashMap<>();

    /**
     * Must succeed before any send or receive call, because it creates mediaCodec and
     * inputByteBuffers. Returns false for an unknown codec type, when no decoder is found, or when
     * configure/start throws.
     */
    public boolean start() {
        if (codecType != YL_CODEC_TYPE_H264 && codecType != YL_CODEC_TYPE_H265) {
            Logger.e(TAG, "codec not support");
            return false;
        }

        if (enableRenderEngineV5) {
            // In index mode no listener is passed, since frames are pulled through update();
            // otherwise mTextureFrameListener delivers each rendered texture.
            surfaceTextureInput = new SurfaceTextureInput(width, height, !enableMediaCodecCacheIndex, enableMediaCodecCacheIndex ? null : mTextureFrameListener);
            surfaceTexture = surfaceTextureInput.getSurfaceTexture();
        } else {
            surfaceTexture = GLRenderEngine.getInstance().createSurfaceTexture(width, height, new SurfaceTextureHelperInterface.OnTextureFrameAvailableListener() {
                @Override
                public void onTextureFrameAvailable(Object data) {
                    // Flushes pending GL commands before the texture is wrapped and handed to the
                    // waiting receiveFrame.
                    GLES20.glFlush();
                    synchronized (frameLock) {
                        outputFrame = new DisposableFrame(data);
                        frameLock.notifyAll();
                    }
                }
            });
        }

        try {
            // 选择解码器
            String mimeType = codecType == YL_CODEC_TYPE_H264 ? H264_MIME_TYPE : H265_MIME_TYPE;
            String decoderName = findDecoder(mimeType);
            if (decoderName == null || decoderName.isEmpty()) {
                Logger.e(TAG, "fail to find decoder");
                return false;
            }
            Logger.i(TAG, "find decoder: " + decoderName);

            mediaCodec = MediaCodec.createByCodecName(decoderName);
            MediaFormat format = MediaFormat.createVideoFormat(mimeType,
                    width, height);
            if (codecType == YL_CODEC_TYPE_H265) {
                // HEVC takes VPS, SPS and PPS concatenated into a single csd-0; for example, 24 +
                // 40 + 8 bytes give a 72-byte buffer, and flip() sets its limit to 72. H.264
                // passes SPS and PPS as csd-0 and csd-1.
                ByteBuffer csd0 = ByteBuffer.allocate(vps.remaining() + sps.remaining() + pps.remaining());
                csd0.put(vps);
                csd0.put(sps);
                csd0.put(pps);
                csd0.flip();
                format.setByteBuffer("csd-0", csd0);
            } else {
                format.setByteBuffer("csd-0", sps);
                format.setByteBuffer("csd-1", pps);
            }
            // The decoder draws into this surface whenever releaseOutputBuffer is called with
            // render set to true, which makes the SurfaceTexture produce a frame.
            Surface surface = new Surface(surfaceTexture);
            mediaCodec.configure(format, surface, null, 0);

            mediaCodec.start();
            // sendPacket and sendEOF use these buffers, indexed by the slot numbers from
            // dequeueInputBuffer.
            inputByteBuffers = mediaCodec.getInputBuffers();
        } catch (Exception e) {
            Logger.e(TAG, "fail to start decoder: " + e.getMessage());
            return false;
        }
        return true;
    }

    /**
     * Used only in V5 non-index mode; in index mode it does nothing, so outputFrame is never set
     * from here.
     */
    private final SurfaceTextureHelperInterface.OnTextureFrameAvailableListener mTextureFrameListener =
            new SurfaceTextureHelperInterface.OnTextureFrameAvailableListener() {
        @Override
        public void onTextureFrameAvailable(Object data) {
            if (enableMediaCodecCacheIndex) {
                return;
            }
            synchronized (frameLock) {
                outputFrame = new DisposableFrame(data);
                frameLock.notifyAll();
            }
        }
    };

    /**
     * Wraps an object produced by the texture callback. dispose() acts on its runtime type: it
     * closes an Image, returns a Frame to the GLRenderEngine cache, or releases a NativeFrame. Any
     * other type is left alone.
     */
    public class DisposableFrame implements Disposable {
        public DisposableFrame(Object frame) {
            this.frame = frame;
        }
        @Override
        public void dispose() {
            if (frame instanceof Image) {
                ((Image) frame).close();
            } else if (frame instanceof Frame) {
                GLRenderEngine.getInstance().cacheFrame((Frame)frame, true);
            } else if (frame instanceof NativeFrame) {
                ((NativeFrame)frame).release();
            }
        }
        public Object getFrame() {
            return frame;
        }
        public Object frame;
    }

    /**
     * Holds a decoder output buffer index until update() renders it or dispose() drops it; -1
     * means no buffer is held.
     */
    public class MediaCodecIndexFrame implements Disposable {
        private int bufferIndex = -1;
        private boolean checkFrame = false;

        public MediaCodecIndexFrame(int bufferIndex) {
            this.bufferIndex = bufferIndex;
        }

        /**
         * Marks a frame that receiveFrame has already rendered, so it holds no buffer while update
         * still reports the texture.
         */
        public void CheckFrame() {
            this.bufferIndex = -1;
            this.checkFrame = true;
        }

        @Override
        public void dispose() {
            if (bufferIndex != -1) {
                try {
                    mediaCodec.releaseOutputBuffer(bufferIndex, false);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                bufferIndex = -1;
            }
        }

        /**
         * 返回NativeHandle
         */
        public long update() {
            try {
                if (bufferIndex != -1) {
                    mediaCodec.releaseOutputBuffer(bufferIndex, true);
                    bufferIndex = -1;
                    return surfaceTextureInput.getNativeHandle();
                } else if (checkFrame) { 
                    return surfaceTextureInput.getNativeHandle();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

            return 0;
        }
    }
}
