/*
 * Builds the query parameters for a reward web app start url and cleans the web app cache
 * directory in the background. CleanWebAppTask lists the directory once and deletes every
 * subdirectory. When removeZip is set it also deletes zip files older than seven days; all other
 * files are kept.
 */
package com.vallenix.zebra.live.module.webapp;

import android.os.AsyncTask;

import com.vallenix.zebra.live.LiveAndroid;
import com.vallenix.zebra.live.common.disklrucache.TutorDiskCacheHelper;
import com.vallenix.zebra.live.common.helper.AppUserTypeHelper;
import com.vallenix.zebra.live.common.util.FileUtils;
import com.vallenix.zebra.live.common.util.LogUtils;
import com.vallenix.zebra.live.room.roominterface.RoomInterface;

import java.io.File;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import unnamed.ArrayUtils;

public class WebAppHelper {

    /**
     * Values are read from the room bundle and user supports at call time; mode is always livecast
     * and withBiz is always "false". The map is a HashMap, so WebAppInfo.getLocalAppUrl emits
     * these keys in no fixed order.
     */
    public static Map<String, String> rewardUrlParamMap(RoomInterface roomInterface) {
        Map<String, String> appStartUrlParamMap = new HashMap<>();
        appStartUrlParamMap.put("roomId", String.valueOf(roomInterface.getRoomBundle().getEpisodeId()));
        appStartUrlParamMap.put("teamId", String.valueOf(roomInterface.getRoomBundle().getTeamId()));
        appStartUrlParamMap.put("userId", String.valueOf(LiveAndroid.getSupports().getUserId()));
        appStartUrlParamMap.put("userRole", AppUserTypeHelper.getUserType() );
        appStartUrlParamMap.put("mode", WebAppBrowserView.ROOM_MODE_LIVECAST);
        appStartUrlParamMap.put("withBiz", String.valueOf(false));
        return appStartUrlParamMap;
    }



    /**
     * 清理过期webApp包
     */
    public static class CleanWebAppTask extends AsyncTask<Void, Integer, Void> {

        // zip包的保留天数
        private static final int FILE_KEEP_TIME_IN_DAY = 7;
        private String webAppDirName;
        private boolean removeZip;

        public CleanWebAppTask(String dirName, boolean removeZip) {
            webAppDirName = dirName;
            this.removeZip = removeZip;
        }

        /**
         * Any exception raised during the pass is logged and ends it, so files after the failing
         * one are not visited.
         */
        private void cleanWebAppDir() {
            try {
                File dir = TutorDiskCacheHelper.createCacheDir(webAppDirName);
                if (!dir.exists() || !dir.isDirectory()) {
                    return;
                }
                File[] fileList = dir.listFiles();
                if (ArrayUtils.isArrayEmpty(fileList)) {
                    return;
                }
                List<File> files = Arrays.asList(fileList);
                for (File file : files) {
                    if (shouldFileBeRemoved(file)) {
                        FileUtils.rmIfExists(file);
                    }
                }
            } catch (Exception e) {
                LogUtils.e("cleanWebAppDir: Error", e);
            }
        }

        /**
         * A null or missing file is kept. Every directory is removed regardless of age. Zip files
         * are judged by age only when removeZip is set.
         */
        private boolean shouldFileBeRemoved(File file) {
            if (file == null || !file.exists()) {
                return false;
            }
            if (file.isDirectory()) {
               return true;
            }
            if (file.getName().endsWith(WebAppInfo.ZIP_SUFFIX) && removeZip) {
                long lastModified = file.lastModified();
                // Seven days is 7*24*60*60*1000 = 604800000 ms, which fits in an int. A
                // lastModified of 0 means the time is unknown, so such a zip is kept.
                return lastModified != 0 && (System.currentTimeMillis() - lastModified >= FILE_KEEP_TIME_IN_DAY * 24 * 60 * 60 * 1000);
            }
            return false;
        }

        @Override
        public Void doInBackground(Void... voids) {
            cleanWebAppDir();
            return null;
        }
    }
}
