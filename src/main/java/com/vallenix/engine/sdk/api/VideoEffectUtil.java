/*
 * Runs three offline video jobs through VideoComposer: logo overlay, audio mixing and plain
 * re-encoding. Each entry point fills a VideoComposeBean with the paths, overlays encoder width,
 * height, bitrate and GOP from the engine's JSON params, builds the composer with an optional
 * audio bean and render-chain proxy, starts it asynchronously and stores it in EngineManager as
 * the transcode engine. cancel() reaches the running job through that stored reference, and
 * ComposerCallbackWrapper forwards composer events to the caller's VideoProcessCallback and clears
 * the reference when the job ends or is cancelled.
 */
package com.vallenix.engine.sdk.api;

import android.content.Context;
import android.util.Log;

import com.vallenix.engine.common.Logger;
import com.vallenix.engine.common.util.LogInfoStatistics;
import com.vallenix.engine.record.compose.AudioMixBean;
import com.vallenix.engine.record.compose.AudioMixParam;
import com.vallenix.engine.record.compose.IComposerCallback;
import com.vallenix.engine.record.compose.VideoComposeBean;
import com.vallenix.engine.record.compose.VideoComposer;
import com.vallenix.engine.render.base.IRenderTarget;
import com.vallenix.engine.render.base.RenderChain;
import com.vallenix.engine.render.base.RenderChainProxy;
import com.vallenix.engine.render.filter.AddLogoFilter;
import com.vallenix.engine.sdk.impl.EngineManager;

import java.io.IOException;

import org.json.JSONException;
import org.json.JSONObject;

public class VideoEffectUtil {

    private static final String TAG = "VideoEffectUtil";

    /**
     * Builds a chain of composer input, then an AddLogoFilter configured by param, then the
     * composer's render target. If the composer reports it is not initialised, the method returns
     * without starting, storing it or calling the callback; an IOException inside the try is only
     * logged.
     */
    public static void addLogo(String inputFilePath, String outFilePath, LogoParam param, VideoProcessCallback callback) {
        // 设置参数
        VideoComposeBean bean = new VideoComposeBean();
        bean.inputVideoPath = inputFilePath;
        bean.outputFilePath = outFilePath;
        parseEngineParams(EngineManager.getInstance().GetEngineParams(), bean);
        // Always true for these jobs; parseEngineParams does not read or change it.
        bean.keepAspectRatio = true;

        try {
            Logger.i(TAG, "start addLogo Composing work");
            VideoComposer composer = new VideoComposer(bean, null, new RenderChainProxy() {
                // Assigned in buildRenderChain; release() dereferences it, so it relies on the
                // chain having been built first.
                AddLogoFilter filter;

                @Override
                public void buildRenderChain(Context context, RenderChain chain, IRenderTarget target) {
                    chain.addTarget(filter = new AddLogoFilter(context, param));
                    filter.addTarget(target);
                }
                @Override
                public void release() {
                    filter.release();
                }
            }, new ComposerCallbackWrapper(callback));
            if (!composer.isInit()) {
                return;
            }
            composer.startComposeAsync();
            // Stored only after a successful start, which is what lets cancel() find this job.
            EngineManager.getInstance().setTranscodeEngine(composer);
        } catch (IOException e) {
            Logger.e(TAG, "addLogo Exception: " + e.toString());
            e.printStackTrace();
        }
    }

    public static void audioMix(String inputFilePath, String audioFilePath, String outFilePath, AudioMixParam audioMixParam, VideoProcessCallback callback) {

        // 设置参数
        VideoComposeBean bean = new VideoComposeBean();
        bean.inputVideoPath = inputFilePath;
        bean.outputFilePath = outFilePath;
        parseEngineParams(EngineManager.getInstance().GetEngineParams(), bean);
        bean.keepAspectRatio = true;

        // Carries the second audio source and its mix settings; the composer takes it as its
        // second argument, where transcode and addLogo pass null.
        AudioMixBean audioBean = new AudioMixBean();
        audioBean.audioPath = audioFilePath;
        audioBean.audioMixParam = audioMixParam;

        try {
            Logger.i(TAG, "start audioMix Composing work");
            VideoComposer composer = new VideoComposer(bean, audioBean, null,
                    new ComposerCallbackWrapper(callback));
            if (!composer.isInit()) {
                return;
            }
            composer.startComposeAsync();
            EngineManager.getInstance().setTranscodeEngine(composer);
        } catch (IOException e) {
            Logger.e(TAG, "audioMix Exception: " + e.toString());
            e.printStackTrace();
        }
    }

    /**
     * Does nothing when no job is stored, for example before any start or after the wrapper
     * cleared the reference on end or cancel.
     */
    public static void cancel() {
        VideoComposer composer = EngineManager.getInstance().getTranscodeEngine();
        if (composer != null) {
            composer.cancel();
        }
    }

    /**
     * Expects a JSON object whose recordVideoParams entry is itself JSON text, read as a string
     * and parsed a second time. Only keys that are present overwrite the bean, so missing ones
     * keep the VideoComposeBean defaults; for example, recordVideoParams text of
     * {"videoEncodeWidth":720} sets outWidth to 720 and leaves height, bitrate and GOP untouched.
     * On a JSONException, fields set before the failing key keep their new values, and the finally
     * block logs the resulting config either way.
     */
    private static void parseEngineParams(String engineParams, VideoComposeBean composeConfig) {
        if (engineParams == null) {
            Logger.e(TAG, "VideoEffectUtil.setConfigFromEngineParams: engineParams is null, set default param");
            printComposeConfig(composeConfig);
            return;
        }
        try {
            JSONObject jsonObject = new JSONObject(engineParams);
            if (jsonObject.has("recordVideoParams")) {
                String recordVideoParams = jsonObject.getString("recordVideoParams");
                jsonObject = new JSONObject(recordVideoParams);
                if (jsonObject.has("videoEncodeWidth")) {
                    composeConfig.outWidth = jsonObject.getInt("videoEncodeWidth");
                }
                if (jsonObject.has("videoEncodeHeight")) {
                    composeConfig.outHeight = jsonObject.getInt("videoEncodeHeight");
                }
                if (jsonObject.has("videoAverageBitRate")) {
                    composeConfig.outBitrate = jsonObject.getInt("videoAverageBitRate");
                }
                if (jsonObject.has("videoEncodeGop")) {
                    composeConfig.outGopSize = jsonObject.getInt("videoEncodeGop");
                }
            }
        } catch (JSONException e1) {
            Logger.e(TAG, "VideoEffectUtil.setConfigFromEngineParams: JSONException:" + e1.toString());
        } finally {
            printComposeConfig(composeConfig);
        }
    }

    private static void printComposeConfig(VideoComposeBean composeConfig) {
        Logger.i(TAG, "VideoEffectUtil.printComposeConfig: "
                + "  averageBitRate: " + composeConfig.outBitrate
                + ", encodeWidth: " + composeConfig.outWidth
                + ", encodeHeight: " + composeConfig.outHeight
                + ", encodeGopSize: " + composeConfig.outGopSize
        );
    }

    public static void transcode(String inputFilePath, String outFilePath, VideoProcessCallback callback) {
        // 设置参数
        VideoComposeBean bean = new VideoComposeBean();
        bean.inputVideoPath = inputFilePath;
        bean.outputFilePath = outFilePath;
        parseEngineParams(EngineManager.getInstance().GetEngineParams(), bean);
        bean.keepAspectRatio = true;

        try {
            Logger.i(TAG, "start transcode Composing work");
            VideoComposer composer = new VideoComposer(bean, null, null,
                    new ComposerCallbackWrapper(callback));
            if (!composer.isInit()) {
                return;
            }
            composer.startComposeAsync();
            EngineManager.getInstance().setTranscodeEngine(composer);
        } catch (IOException e) {
            Logger.e(TAG, "transcode Exception: " + e.toString());
            e.printStackTrace();
        }
    }

    /**
     * Adapts IComposerCallback to VideoProcessCallback. After OnEnd or OnCancel the held callback
     * is set to null, so at most one of those two reaches the caller and later progress events are
     * dropped.
     */
    static public class ComposerCallbackWrapper implements IComposerCallback {
        private VideoProcessCallback callback;

        public ComposerCallbackWrapper(VideoProcessCallback callback) {
            this.callback = callback;
        }

        @Override
        public void onComposeCancel() {
            Log.d(TAG, "onComposeCancel ");
            if (callback != null) {
                callback.OnCancel();
                callback = null;
            }
            EngineManager.getInstance().setTranscodeEngine(null);
        }

        @Override
        public void onComposeProgress(int progress) {
            if (callback != null) {
                callback.OnProgress(progress / 100.0f);
            }
        }

        @Override
        public void onComposeStart() {
            callback.OnStart();
        }

        @Override
        public void onEnd(int ret) {
            if (ret != 0) {
                LogInfoStatistics.OnEvent("trans_err", ret);
            }
            if (callback != null) {
                callback.OnEnd(ret);
                callback = null;
            }
            EngineManager.getInstance().setTranscodeEngine(null);
        }
    }
}
