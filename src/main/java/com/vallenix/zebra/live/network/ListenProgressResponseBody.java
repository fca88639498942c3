/*
 * Wraps an OkHttp ResponseBody so that reading it reports progress. source() wraps the inner
 * source once in a counting ForwardingSource. Each read adds the bytes read to a running total and
 * passes it, the inner content length and an end flag to the listener. Length and type pass
 * straight through.
 */
package com.vallenix.zebra.live.network;

import java.io.IOException;

import okhttp3.MediaType;
import okhttp3.ResponseBody;

import okio.Buffer;
import okio.BufferedSource;
import okio.ForwardingSource;
import okio.Okio;
import okio.Source;

public class ListenProgressResponseBody
extends ResponseBody {
    private BufferedSource mBufferedSource;
    private final ContentProgressListener mProgressListener;
    private final ResponseBody mResponseBody;

    public ListenProgressResponseBody(ResponseBody responseBody, ContentProgressListener contentProgressListener) {
        this.mResponseBody = responseBody;
        this.mProgressListener = contentProgressListener;
    }

    private Source innerSource(Source source) {
        return new ForwardingSource(source){
            public long totalBytesRead;
            {
                this.totalBytesRead = 0L;
            }

            @Override
            public long read(Buffer buffer, long byteCount) throws IOException {
                long read = super.read(buffer, byteCount);
                // A read of -1 marks end of stream and adds nothing; reads of 8192, then 1000,
                // then -1 report 8192, 9192, then 9192 with done true.
                this.totalBytesRead += read != -1L ? read : 0L;
                if (ListenProgressResponseBody.this.mProgressListener != null) {
                    ListenProgressResponseBody.this.mProgressListener.onProgress(this.totalBytesRead, ListenProgressResponseBody.this.mResponseBody.contentLength(), read == -1L);
                }
                return read;
            }
        };
    }

    @Override
    public long contentLength() {
        return this.mResponseBody.contentLength();
    }

    @Override
    public MediaType contentType() {
        return this.mResponseBody.contentType();
    }

    @Override
    public BufferedSource source() {
        // Cached so the running total survives repeated source() calls.
        if (this.mBufferedSource == null) {
            this.mBufferedSource = Okio.buffer(this.innerSource(this.mResponseBody.source()));
        }
        return this.mBufferedSource;
    }
}
