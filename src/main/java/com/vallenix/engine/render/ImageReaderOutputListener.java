/*
 * Receives ImageReader callbacks on its own handler thread and hands each acquired Image to native
 * code identified by the pointer given at construction. getHandler supplies the handler to
 * register with the reader, and release stops that thread.
 */
package com.vallenix.engine.render;

import android.media.Image;
import android.media.ImageReader;
import android.os.Handler;
import android.os.HandlerThread;

public class ImageReaderOutputListener implements ImageReader.OnImageAvailableListener{
    private HandlerThread handlerThread;
    private Handler handler;
    private long nativePtr;


    public ImageReaderOutputListener(long nativePtr) {
        this.nativePtr = nativePtr;

        handlerThread = new HandlerThread("ImageReaderOutputListener");
        handlerThread.start();
        handler = new Handler(handlerThread.getLooper());
    }

    public Handler getHandler() {
        return handler;
    }


    @Override
    public void onImageAvailable(ImageReader reader) {
        // A zero pointer means there is no native receiver, so the image is left unacquired.
        if(nativePtr == 0)
            return;

        try{
            Image image = reader.acquireNextImage();
            if(image != null) {
                nativeOnImageAvailable(nativePtr, image);
            }
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    public void release(){
        if(handlerThread != null) {
            // quitSafely lets already queued callbacks finish, then join blocks until the thread
            // has ended; getHandler returns null afterwards.
            handlerThread.quitSafely();
            try {
                handlerThread.join();
            } catch (InterruptedException e) {
                e.printStackTrace();
            }

            handlerThread = null;
            handler = null;
        }
    }

    private native static void nativeOnImageAvailable(long nativePtr, Image image);
}
