/*
 * Synchronous face detection on an image file. detectFaceSync checks the path and the output
 * object, decodes the file into a direct ARGB_8888 pixel buffer through loadAndDecodeImage, and
 * passes the buffer with its size to a native detector that fills the given FaceDetectResult.
 * loadAndDecodeImage returns null for a missing file, an oversized file, an undecodable image or
 * any exception. detectFaceSync reports that null as ERR_IMAGE_DECODE_FAILED. The native call's
 * return value goes back to the caller unchanged, with 0 meaning success.
 */
package com.vallenix.engine.image;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.vallenix.engine.common.Logger;
import com.vallenix.engine.sdk.api.FaceDetectResult;

import java.io.File;
import java.io.IOException;
import java.nio.ByteBuffer;

/**
 * 人脸检测器 - 同步执行
 * 用于检测图片中的人脸信息
 */
public class YLFaceDetector {
    
    private static final String TAG = "FaceDetector";
    
    // 错误码定义
    public static final int SUCCESS = 0;
    /**
     * In this class's Java code only ERR_INVALID_PATH, ERR_INVALID_PARAM, ERR_IMAGE_DECODE_FAILED
     * and ERR_UNKOWN are returned directly; any other code can reach a caller only as the native
     * method's return value.
     */
    public static final int ERR_INVALID_PATH = -1;
    public static final int ERR_FILE_NOT_FOUND = -2;
    public static final int ERR_IMAGE_DECODE_FAILED = -3;
    public static final int ERR_INVALID_FORMAT = -4;
    public static final int ERR_INVALID_BUFFER = -5;
    public static final int ERR_RENDER_CONTEXT_FAILED = -6;
    public static final int ERR_TEXTURE_CREATION_FAILED = -7;
    public static final int ERR_MEMORY_ALLOCATION = -8;
    public static final int ERR_UNKOWN = -9;
    public static final int ERR_INVALID_PARAM = -10;
    public static final int ERR_BYTE_EFFECT = -11;
    public static final int ERR_NO_FACE = -12;  // 图片中没有检测到人脸
    
    /**
     * 图片数据结构 - 用于传递图片原始数据
     */
    public static class ImageData {
        public ByteBuffer buffer;      // 图片原始数据缓冲区
        public int width;              // 图片宽度
        public int height;             // 图片高度
        public int format;             // 图片格式
        
        /**
         * Stores the given buffer reference as is; the pixels are not copied here.
         */
        public ImageData(ByteBuffer buffer, int width, int height, int format) {
            this.buffer = buffer;
            this.width = width;
            this.height = height;
            this.format = format;
        }
        
        // 图片格式常量
        public static final int FORMAT_ARGB_8888 = 1;
    }
    
    /**
     * 同步人脸检测
     * @param imagePath 图片文件路径
     * @param result 检测结果输出参数
     * @return 错误码，0表示成功，负数表示失败
     */
    public static int detectFaceSync(String imagePath, FaceDetectResult result) {
        // A null or empty path is rejected before anything touches the file system.
        if (imagePath == null || imagePath.isEmpty()) {
            Logger.e(TAG, "Image path is null or empty");
            return ERR_INVALID_PATH;
        }
        
        // The output object is checked before decoding, so no image is decoded when there is
        // nowhere to put the result.
        if (result == null) {
            Logger.e(TAG, "Result object is null");
            return ERR_INVALID_PARAM;
        }
        
        try {
            // 1. 加载和解码图片
            ImageData imageData = loadAndDecodeImage(imagePath);
            // Covers every failure inside loadAndDecodeImage, including a missing file, so a
            // nonexistent path also yields ERR_IMAGE_DECODE_FAILED.
            if (imageData == null) {
                Logger.e(TAG, "Failed to load and decode image");
                return ERR_IMAGE_DECODE_FAILED;
            }
            
            // 2. 调用JNI方法
            return nativeDetectFaceSyncWithBuffer(
                imageData.buffer,
                imageData.width,
                imageData.height,
                result
            );
        } catch (IOException e) {
            // Only IOException is caught here, the one checked exception loadAndDecodeImage
            // declares; it maps to ERR_UNKOWN.
            Logger.e(TAG, "IOException while processing image: " + e.getMessage());
            return ERR_UNKOWN;
        }
    }
    
    /**
     * 加载并解码图片文件
     * 使用BitmapFactory解码图片，并转换为ByteBuffer格式
     * @param imagePath 图片文件路径
     * @return ImageData对象，解码失败返回null
     * @throws IOException 如果读取文件时发生IO错误
     */
    private static ImageData loadAndDecodeImage(String imagePath) throws IOException {
        // 检查文件是否存在
        File file = new File(imagePath);
        // Returns null, which detectFaceSync turns into ERR_IMAGE_DECODE_FAILED.
        if (!file.exists()) {
            Logger.e(TAG, "File does not exist: " + imagePath);
            return null;
        }
        
        // 检查文件大小，避免过大文件
        long fileSize = file.length();
        // A file longer than Integer.MAX_VALUE bytes is refused before any decoding is attempted.
        if (fileSize > Integer.MAX_VALUE) {
            Logger.e(TAG, "File size exceeds maximum buffer size");
            return null;
        }
        
        try {
            // 1. 使用BitmapFactory解码图片
            BitmapFactory.Options options = new BitmapFactory.Options();
            // ARGB_8888 stores 4 bytes per pixel, which is the size the buffer below is allocated
            // for.
            options.inPreferredConfig = Bitmap.Config.ARGB_8888;  // 指定ARGB_8888格式
            
            // decodeFile returns null when the file cannot be decoded as an image, rather than
            // throwing.
            Bitmap bitmap = BitmapFactory.decodeFile(imagePath, options);
            
            if (bitmap == null) {
                Logger.e(TAG, "BitmapFactory failed to decode image: " + imagePath);
                return null;
            }
            
            int width = bitmap.getWidth();
            int height = bitmap.getHeight();
            
            // 2. 创建ByteBuffer并复制图片像素数据
            ByteBuffer buffer = ByteBuffer.allocateDirect(width * height * 4);  // ARGB_8888: 4 bytes per pixel
            // The copy starts at the buffer's position and leaves it at the end; for example, a
            // 640x480 image fills 640*480*4 = 1,228,800 bytes.
            bitmap.copyPixelsToBuffer(buffer);
            buffer.rewind();  // 重置buffer位置，准备好供native层读取
            
            // 3. 回收Bitmap以释放内存
            bitmap.recycle();
            
            Logger.d(TAG, "Successfully loaded and decoded image: " + imagePath + 
                     ", size: " + width + "x" + height);
            
            // 4. 返回ImageData对象
            return new ImageData(buffer, width, height, ImageData.FORMAT_ARGB_8888);
            
        } catch (Exception e) {
            // Any decode or copy exception is printed and falls through to return null, so
            // detectFaceSync never sees it as an IOException.
            e.printStackTrace();
        }
        return null;
    }
    
    /**
     * JNI方法：执行同步人脸检测
     * @param buffer 图片原始数据
     * @param width 图片宽度
     * @param height 图片高度
     * @param result 检测结果输出参数
     * @return 错误码，0表示成功，负数表示失败
     */
    private static native int nativeDetectFaceSyncWithBuffer(
        ByteBuffer buffer,
        int width,
        int height,
        FaceDetectResult result
    );

    /**
     * JNI方法：执行同步人脸检测
     */
    private static native int nativeDetectFaceSync(String imagePath, FaceDetectResult result);
}
