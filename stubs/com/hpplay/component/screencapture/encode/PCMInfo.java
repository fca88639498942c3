// Stand-in for the Lebo cast SDK (com.hpplay, not served by any registry): one block of PCM audio queued for the AAC encoder.
package com.hpplay.component.screencapture.encode;

public class PCMInfo {
    public int sampleRate;
    public int channelMask;
    public int audioFormat;
    public byte[] buffer;
    public int minBufferSize;
    public int readSize;
}
