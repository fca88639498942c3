/*
 * Holds the volume for the video's own audio, the volume for an added audio track, and a mix time;
 * copy returns a field-by-field duplicate.
 */
package com.vallenix.engine.record.compose;

public class AudioMixParam {
    public float input_video_volume;
    public float input_audio_volume;
    public long mix_time;

    public AudioMixParam copy() {
        AudioMixParam aMixParam = new AudioMixParam();
        aMixParam.input_video_volume = this.input_video_volume;
        aMixParam.input_audio_volume =  this.input_audio_volume;
        aMixParam.mix_time =  this.mix_time;
        return aMixParam;
    }
}
