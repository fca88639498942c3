/*
 * Maps each named pipeline to the integer code that getValue returns. NONE is -1 and the rest run
 * from 0 to 10 in declaration order, so each value equals ordinal() minus one; for example, MIC_3A
 * has ordinal 8 and value 7.
 */
package com.vallenix.engine.sdk.impl.audiotool;

public enum PipelineType
{
  NONE(-1),
  MIC_RAW_AND_AAC_ENCODE(0),
  MIC_3A_AND_AAC_ENCODE(1),
  MIC_AEC_WITH_BEEP_ERASE_AND_AAC_ENCODE(2),
  MIC_AEC_AND_WRITE_FILE(3),
  MIC_AND_SPEAKER_STEREO_AAC_ENCODE(4),
  MIC_MIX_ASYNC_AND_STEREO_AAC_ENCODE(5),
  MIC_MIX_ASYNC_AND_STEREO_AAC_ENCODE_WITHOUT_PREPROCESS(6),
  MIC_3A(7),
  AUDIO_RECORDING(8),
  MIC_3A_MIX(9),
  MIC_3A_AND_AAC_ENCODE_AND_MIX_AND_AAC_ENCODE(10);
  
  private final int value;
  
  private PipelineType(int value)
  {
    this.value = value;
  }
  
  public int getValue()
  {
    return this.value;
  }
}
