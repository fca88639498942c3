/*
 * Describes one share request: a channel, a share type, title, description, URL, image path,
 * rotation and a nested game-data object. Values are exposed through getters only, and the class
 * itself assigns none of the private fields. The public constants name the values that the channel
 * and shareType fields hold.
 */
package org.cocos2dx.cpp.data;

import com.zensazo.android.common.data.BaseData;

public class ShareInfo extends BaseData {

    public static final int CHANNEL_WECHAT_SESSION = 1; // 对话
    public static final int CHANNEL_WECHAT_TIMELINE = 2; // 朋友圈

    /**
     * These share-type codes match the values listed in the comment on shareType: 1, 2 and 3.
     */
    public static final int SHARE_TYPE_IMAGE = 1;
    public static final int SHARE_TYPE_URL = 2;
    public static final int SHARE_TYPE_QRCODE = 3;

    // 渠道，1 对话 2 朋友圈
    private int channel;

    private ShareGameData data;

    // 1 图片，2 链接，3 二维码
    private int shareType;

    private String title;

    private String desc;

    private String shareUrl;

    private String imagePath;

    private int rotation;

    public int getChannel() {
        return channel;
    }

    public String getDesc() {
        return desc;
    }

    public String getImagePath() {
        return imagePath;
    }

    public int getRotation() {
        return rotation;
    }

    /**
     * The getter name differs from the field name data, so code that maps fields by name sees
     * "data" while callers use getShareGameData.
     */
    public ShareGameData getShareGameData() {
        return data;
    }

    public int getShareType() {
        return shareType;
    }

    public String getShareUrl() {
        return shareUrl;
    }

    public String getTitle() {
        return title;
    }

}
