/*
 * Mutable holder of gallery display options with value semantics: equals, hashCode and toString
 * all use the same eleven fields in constructor order, and null data or attachments count as equal
 * to each other.
 */
package unnamed;

import com.vallenix.android.zebraenglish.image.data.GalleryAttachment;
import com.vallenix.android.zebraenglish.image.data.GalleryData;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class GalleryAttachmentData {

    /**
     * Declared with a wildcard so a list of any GalleryAttachment subtype can be stored.
     */
    @Nullable
    public List<? extends GalleryAttachment> attachments;

    @Nullable
    public GalleryData data;
    public boolean deletable;
    public boolean deleteConfirm;
    public int defaultResId;
    public boolean ignoreToastAfterDelete;
    public boolean rotatable;
    public boolean savable;
    public boolean shareable;
    public boolean showBack;
    public int requestCode;

    /**
     * Parameters follow the order used by equals, hashCode and toString, not the order in which
     * the fields are declared; the adjacent booleans are matched by position only.
     */
    public GalleryAttachmentData(@Nullable GalleryData galleryData, @Nullable List<? extends GalleryAttachment> list, boolean rotatable, boolean deletable, boolean savable, boolean deleteConfirm, boolean showBack, int defaultResId, boolean ignoreToastAfterDelete, int requestCode, boolean shareable) {
        this.data = galleryData;
        // Attachments start as the given list, which may be null.
        this.attachments = list;
        this.rotatable = rotatable;
        this.deletable = deletable;
        this.savable = savable;
        this.deleteConfirm = deleteConfirm;
        this.showBack = showBack;
        this.defaultResId = defaultResId;
        this.ignoreToastAfterDelete = ignoreToastAfterDelete;
        this.requestCode = requestCode;
        this.shareable = shareable;
    }

    @Override
    public boolean equals(@Nullable Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof GalleryAttachmentData)) {
            return false;
        }
        GalleryAttachmentData galleryAttachmentData = (GalleryAttachmentData) other;
        // The two nullable references are compared with areEqual and the primitives with ==, so
        // two instances with null data and equal flags are equal.
        return Intrinsics.areEqual(this.data, galleryAttachmentData.data) && Intrinsics.areEqual(this.attachments, galleryAttachmentData.attachments) && this.rotatable == galleryAttachmentData.rotatable && this.deletable == galleryAttachmentData.deletable && this.savable == galleryAttachmentData.savable && this.deleteConfirm == galleryAttachmentData.deleteConfirm && this.showBack == galleryAttachmentData.showBack && this.defaultResId == galleryAttachmentData.defaultResId && this.ignoreToastAfterDelete == galleryAttachmentData.ignoreToastAfterDelete && this.requestCode == galleryAttachmentData.requestCode && this.shareable == galleryAttachmentData.shareable;
    }

    /**
     * Because every field is public and mutable, changing one after the object is stored in a
     * hash-based collection changes its hash.
     */
    @Override
    public int hashCode() {
        GalleryData galleryData = this.data;
        // Starts from 0 for null data and multiplies by 31 after each field, counting booleans as
        // 1 or 0; with only defaultResId set to 5, the result is 155 after showBack and 148955 at
        // the end.
        int result = (galleryData == null ? 0 : galleryData.hashCode()) * 31;
        List<? extends GalleryAttachment> list = this.attachments;
        result = (result + (list != null ? list.hashCode() : 0)) * 31;
        result = (result + (this.rotatable ? 1 : 0)) * 31;
        result = (result + (this.deletable ? 1 : 0)) * 31;
        result = (result + (this.savable ? 1 : 0)) * 31;
        result = (result + (this.deleteConfirm ? 1 : 0)) * 31;
        result = ((result + (this.showBack ? 1 : 0)) * 31 + this.defaultResId) * 31;
        result = ((result + (this.ignoreToastAfterDelete ? 1 : 0)) * 31 + this.requestCode) * 31;
        return result + (this.shareable ? 1 : 0);
    }

    @Override
    @NotNull
    public String toString() {
        // The attachments field is printed under the label attachmentList.
        return StringBuilderFactory.create("GalleryAttachmentData(data=").append(this.data).append(", attachmentList=").append(this.attachments).append(", rotatable=").append(this.rotatable).append(", deletable=").append(this.deletable).append(", savable=").append(this.savable).append(", deleteConfirm=").append(this.deleteConfirm).append(", showBack=").append(this.showBack).append(", defaultResId=").append(this.defaultResId).append(", ignoreToastAfterDelete=").append(this.ignoreToastAfterDelete).append(", requestCode=").append(this.requestCode).append(", shareable=").append(this.shareable).append(')').toString();
    }
}
