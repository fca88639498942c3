/*
 * An image attachment identified by an image id; its constructor sets IMAGE_TYPE so the Mapper
 * parses it back into this class, and composeAccessory builds one from an id.
 */
package com.zensazo.android.common.comment.data;

public class CommentImageAccessory extends CommentAccessory{

    private String imageId;

    public CommentImageAccessory() {
        setType(IMAGE_TYPE);
    }

    public static CommentImageAccessory composeAccessory(String imageId){
        CommentImageAccessory accessory = new CommentImageAccessory();
        accessory.setImageId(imageId);
        return accessory;
    }

    public String getImageId() {
        return imageId;
    }

    public void setImageId(String imageId) {
        this.imageId = imageId;
    }
}
