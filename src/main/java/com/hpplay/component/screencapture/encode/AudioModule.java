/*
 * Wraps a native library as two handle-based objects: an AAC encoder that takes PCM through push
 * and hands back encoded bytes through pull, and a PCM resampler that converts rate, channel count
 * and format. The library loads when the class is initialized. The lazily created singleton is the
 * outer instance that either inner object needs, so both are built through its factory methods.
 * Each object keeps the native handle returned at creation; a zero handle means creation failed,
 * and every later call then does nothing or returns 0.
 */
package com.hpplay.component.screencapture.encode;

/*
 * audio module class
 * */
public class AudioModule {


    /**
     * native AAC encoder
     * */
    public class AACEncoder
    {
        /**
         * Native pointer from _native_aac_create; 0 until creation succeeds, and 0 again after
         * release.
         */
        public long handle = 0L;
        public boolean ready = false;

        private AACEncoder(int sample_rate, int pcm_format, int channel_count, int bitrate)
        {
            long r = _native_aac_create(sample_rate, pcm_format, channel_count, bitrate);
            if (r != 0)
            {
                // ready is set only for a nonzero handle and release never clears it, so after
                // release it is the handle check that blocks further calls.
                ready = true;
                handle = r;
            }
        }

        public void push(byte[] buffer, int size)
        {
            if (! ready) return;
            if (handle == 0) return;
            _native_aac_push(handle, buffer, size);
        }

        /**
         * Callers treat the result as the number of encoded bytes written into buffer and keep
         * pulling until it is 0; a missing or released encoder also yields 0, which ends those
         * loops at once.
         */
        public int pull(byte[] buffer)
        {
            if (! ready) return 0;
            if (handle == 0) return 0;
            return _native_aac_pull(handle, buffer);
        }

        public void release()
        {
            if (! ready) return;
            if (handle == 0) return;
            _native_aac_release(handle);
            // Zeroing the handle turns a second release, and any later push or pull, into an early
            // return instead of a call with a freed pointer.
            handle = 0;
        }

        private native long _native_aac_create(int sample_rate, int pcm_format, int channel_count, int bitrate);
        private native void _native_aac_push(long handle, byte[] buffer, int size);
        private native int _native_aac_pull(long handle, byte[] buffer);
        private native void _native_aac_release(long handle);
    }

    /**
     * native PCM resampler
     * */
    public class Resampler
    {
        /**
         * Same lifecycle as the encoder handle: nonzero only between successful creation and
         * release.
         */
        public long handle = 0L;
        public boolean ready = false;

        private Resampler(int src_sample_rate,int out_sample_rate,
                          int src_channel_count, int src_pcm_format,
                          int out_channel_count, int out_pcm_format)
        {
            long r = _native_resampler_create(src_sample_rate, out_sample_rate,
                    src_channel_count, src_pcm_format,
                    out_channel_count, out_pcm_format);
            if (r != 0)
            {
                ready = true;
                handle = r;
            }
        }


        /**
         * Callers pass output's full length as output_size and then use the returned count as the
         * size of the converted data; 0 when the resampler was never created or is released.
         */
        public int resample(byte[] input, int input_size, byte[] output, int output_size)
        {
            if (! ready) return 0;
            if (handle == 0) return 0;
            return _native_resampler_resample(handle, input, input_size, output, output_size);
        }

        public void release()
        {
            if (! ready) return;
            if (handle == 0) return;
            _native_resampler_release(handle);
            handle = 0;
        }

        private native long _native_resampler_create(int src_sample_rate,int out_sample_rate,
                                                     int src_channel_count, int src_pcm_format,
                                                     int out_channel_count, int out_pcm_format);
        private native int _native_resampler_resample(long handle, byte[] input, int input_size, byte[] output, int output_size);
        private native void _native_resampler_release(long handle);
    }


    /**
     * Set on the first getInstance call and reused by every later caller.
     */
    public static AudioModule instance;

    private AudioModule() {}

    public static AudioModule getInstance()
    {
        if (instance == null)
            instance = new AudioModule();
        return instance;
    }

    /**
     * create AAC encoder object
     * */
    public AACEncoder createAACEncoder(int sample_rate, int pcm_format, int channel_count, int bitrate)
    {
        // Always returns an object; whether the native encoder exists shows only in its ready flag
        // and handle.
        return new AACEncoder(sample_rate, pcm_format, channel_count, bitrate);
    }

    /**
     * create resampler object
     * */
    public Resampler createResampler(int src_sample_rate,int out_sample_rate,
                                            int src_channel_count, int src_pcm_format,
                                            int out_channel_count, int out_pcm_format)
    {
        // Arguments pass straight through in the order source rate, output rate, source channels,
        // source format, output channels, output format.
        return new Resampler(src_sample_rate, out_sample_rate,
                src_channel_count, src_pcm_format,
                out_channel_count, out_pcm_format);
    }


    // load library
    static
    {
        // Runs during class initialization, so the native methods resolve before any encoder or
        // resampler is built; if loading fails, class initialization fails with it.
        System.loadLibrary("hpplayam");
    }
}
