/*
 * Collects timestamped engine events into a map holding the latest entry per key, and hands each
 * event to an optional registered processor on one background HandlerThread. The static OnEvent
 * overloads forward to the singleton. The singleton stamps the time on the caller's thread, then
 * posts the map update and the processing together as one Runnable. Init must run first: before
 * it, and after Uninit, events and RegisterLogInfoProcessor calls are ignored. The processor
 * reports derived parameters and a finished ValueEntry through EventProcessCallback, and only
 * non-null entries are posted to LarkV2Impl under the ENGINE category.
 */
package com.vallenix.engine.common.util;

import android.os.Handler;
import android.os.HandlerThread;
import android.util.Log;

import com.vallenix.engine.sdk.api.LarkV2;
import com.vallenix.engine.sdk.impl.LarkV2Impl;

import java.util.HashMap;
import java.util.Iterator;
import java.util.concurrent.locks.ReentrantLock;

//用来记录最后一次操作时间，用以根据不同操作后的时间点计算时间差
//如LogInfo A是B的上一环节，则通过B-A的时间差可得出上一环节的处理时间，比如转码的耗时等
public class LogInfoStatistics {
    private static final String TAG = "LogInfoStatistics";

    private static LogInfoStatistics mSingleInstance = null;
    /**
     * Snapshot of one event: the wall-clock time in milliseconds at construction, plus its numeric
     * parameters, which may be null.
     */
    public class LogInfo {
        public long ocurrTimeMs = 0;
        public HashMap<String, Long> numParams;
        public LogInfo(HashMap<String, Long> params){
            ocurrTimeMs = System.currentTimeMillis();
            numParams = params;
        }
    }

    private static ReentrantLock lock = new ReentrantLock();
    /**
     * Holds only the latest LogInfo per keyId, because a repeated keyId overwrites the earlier
     * entry, so a processor comparing keys sees the most recent time of each.
     */
    private HashMap<String, LogInfo> mLogInfoMap = new HashMap<String, LogInfo>();
    private LogInfoProcessorInterface mLogInfoProcessor = null;
    private HandlerThread mBgThread;
    private Handler mBgHandler;

    /**
     * Starts the background thread here, so Init alone readies the handler, and posted events run
     * on this single looper in posting order.
     */
    private LogInfoStatistics(){
        mBgThread = new HandlerThread("record_engine");
        mBgThread.start();
        mBgHandler = new Handler(mBgThread.getLooper());
    }

    public static synchronized void Init(){
        if(mSingleInstance == null){
            mSingleInstance = new LogInfoStatistics();
        }
    }

    public static synchronized void RegisterLogInfoProcessor(LogInfoProcessorInterface processor){
        if(mSingleInstance != null) {
            mSingleInstance.mLogInfoProcessor = processor;
        }
    }

    public interface EventProcessCallback{
        public void onEventParamProcessFinished(String keyId, HashMap<String, Long> numParams);
        public void onEventProcessFinished(LarkV2.ValueEntry entry);
    }

    public interface LogInfoProcessorInterface{
        public LarkV2.ValueEntry processEvent(String keyId, HashMap<String, Long> logInfoParam,
                                                   HashMap<String, LogInfo> logInfoMap, EventProcessCallback callback);
    }

    public static synchronized void Uninit(){
        if(mSingleInstance != null) {
            mSingleInstance.release();
            mSingleInstance = null;
        }
    }

    private static synchronized LogInfoStatistics getInstance(){
        return mSingleInstance;
    }

    /**
     * The LogInfo, and so its timestamp, is built on the calling thread, so time spent waiting in
     * the handler queue does not enter the deltas.
     */
    private synchronized void onLogEvent(final String keyId, final HashMap<String, Long> params){
        final LogInfo tmp = new LogInfo(params);
        mBgHandler.post(new Runnable() {
            @Override
            public void run() {
                try{
                    // Storing before processing means the map passed to the processor already
                    // holds this key with the current time.
                    mLogInfoMap.put(keyId, tmp);
                    if (mLogInfoProcessor != null) {
                        // The return value of processEvent is not used; results reach this class
                        // only through the callback.
                        mLogInfoProcessor.processEvent(keyId, params, mLogInfoMap, new EventProcessCallback() {
                            @Override
                            public void onEventParamProcessFinished(String keyId, HashMap<String, Long> numParams) {
                                // Stores the derived parameters as a fresh LogInfo stamped at
                                // callback time, replacing any entry for that key.
                                mLogInfoMap.put(keyId, new LogInfo(numParams));
                            }

                            @Override
                            public void onEventProcessFinished(LarkV2.ValueEntry entry) {
                                if (entry != null) {
                                    LarkV2Impl.postValueEntry(entry, LarkV2Impl.Category.ENGINE);
                                }
                            }
                        });
                    }
                } catch (Exception e){
                    e.printStackTrace();
                }
            }
        });

    }

    private void printLarkEntryInfo(LarkV2.ValueEntry entry){
        if(entry != null && entry.numValues != null){
            StringBuffer sbuffer = new StringBuffer();
            Iterator iterato = entry.numValues.keySet().iterator();
            String key = null;
            while (iterato.hasNext()){
                key = (String)iterato.next();
                sbuffer.append(key + ":");
                sbuffer.append(String.valueOf(entry.numValues.get(key)) + "\n");
            }
            Log.d(TAG, sbuffer.toString());
        }
    }

    private void release(){
        mBgThread.quit();
    }

    public static synchronized void OnEvent(String keyId) {
        LogInfoStatistics obj = getInstance();
        if(obj != null) {
            obj.onLogEvent(keyId, null);
        }
    }

    public static void OnEvent(String keyId, HashMap<String, Long> params) {
        LogInfoStatistics obj = getInstance();
        if(obj != null) {
            obj.onLogEvent(keyId, params);
        }
    }

    /**
     * Wraps the value in a map under the event's own key, e.g. OnEvent("render_fps", 30) passes
     * {render_fps=30}.
     */
    public static synchronized void OnEvent(String keyId, long value) {
        LogInfoStatistics obj = getInstance();
        if (obj != null) {
            HashMap<String, Long> params = new HashMap<String, Long>();
            params.put(keyId, value);
            obj.onLogEvent(keyId, params);
        }
    }
}
