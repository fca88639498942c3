/*
 * Contract for a camera record engine. It covers creating and destroying the engine, registering a
 * listener, starting and stopping preview, and recording with pause, resume, segment deletion and
 * stop. Beauty and AI sticker controls, picture taking and a duration query sit alongside them.
 */
package com.velvovan.engine.api.record;

import com.vallenix.engine.sdk.api.BeautyParam;
import com.vallenix.engine.sdk.api.RecordConfig;

public interface YLCameraRecordInterface {
    int CreateRecordEngine(CameraRecordEngineConfig config);

    int RegisterRecordEngineListener(RecordEngineListener listener);

    int StartPreview(PreviewParams params);

    int StartRecord(RecordParams params);

    int PauseRecord();

    int ResumeRecord();

    int DeleteLastSegment();

    int StopRecord();

    int StopPreview();

    int SwitchCamera(boolean front);

    void SetBeautyParam(BeautyParam param);

    void SetBeautyEnabled(boolean enabled);

    void SetAIStickerEnabled(boolean enabled);

    void SetAIStickerCallback(AIStickerCallback callback);

    void LoadAIStickerConfig(String config);

    void UpdateAIStickerCharacterData(String key, String value);

    void FireAIStickerInstruction(String instruction);

    void UpdateAIStickerLyrics(RecordConfig.LyricInfo[] lyrics);

    int GetRecordDurationMs();

    int TakePicture(TakePictureConfig config);

    void DestroyRecordEngine();
}
