package com.vallenix.zebra.live.helper;

import com.vallenix.zebra.live.LiveAndroid;
import com.vallenix.zebra.live.util.AltUrlManager;

/**
 * URLs of the live room's resources (keynotes, award images, stickers) on the resources host, under
 * the /conan/kid path that ConanLiveResourceHelper accepts. The lecture generator goes to a backup
 * CDN once switchAltServer has been called, through AltUrlManager's rotation.
 */
public final class ResUrlGeneratorHelper {

    private static final String RESOURCE_PATH = "/conan/kid/";
    private static AltUrlManager altUrlManager;

    public interface ResUrlGenerator {
        String getResourceUrl(int episodeId, String resourceId);
    }

    private ResUrlGeneratorHelper() {
    }

    private static synchronized AltUrlManager getAltUrlManager() {
        if (altUrlManager == null) {
            altUrlManager = new AltUrlManager();
        }
        return altUrlManager;
    }

    public static String getServiceUrl(String resourceId) {
        String id = resourceId.startsWith("/") ? resourceId.substring(1) : resourceId;
        return LiveAndroid.getSupports().getResourcesHost() + RESOURCE_PATH + id;
    }

    public static ResUrlGenerator createLectureResUrlGenerator() {
        return new ResUrlGenerator() {
            @Override
            public String getResourceUrl(int episodeId, String resourceId) {
                return getAltUrlManager().getAltServerInfo(getServiceUrl(resourceId)).getSecond();
            }
        };
    }

    /**
     * Moves resource downloads to the next CDN of the rotation for the next ten minutes.
     */
    public static void switchAltServer() {
        getAltUrlManager().setUseAltServer(getServiceUrl(""));
    }
}
