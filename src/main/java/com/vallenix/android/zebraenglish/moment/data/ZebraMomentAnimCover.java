/*
 * Holds the position, timing and text data for an animated text cover, and lets it be passed
 * between Android components as a Parcelable. Values are set through the setters. writeToParcel
 * then writes the eight fields in a fixed order, and CREATOR.createFromParcel hands the Parcel to
 * the Parcel constructor, which reads them back in that same order. No field is checked or
 * range-limited anywhere.
 */
package com.vallenix.android.zebraenglish.moment.data;

import android.os.Parcel;
import android.os.Parcelable;

import com.zensazo.android.common.data.BaseData;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class ZebraMomentAnimCover extends BaseData implements android.os.Parcelable {

   @NotNull
   public static final CREATOR CREATOR = new CREATOR(null);
   @Nullable
    private String coverTextImgPath;//文字生成的图片地址
   private float positionX;
   private float positionY;
   private long startPosition;
   private int itemNum;
   @Nullable
   private String text;
   private int sampleWidth;
   private float coverImgRate;

   public ZebraMomentAnimCover(){
      super();
   }

   public final float getCoverImgRate() {
      return coverImgRate;
   }

   @Nullable
   public final String getCoverTextImgPath() {
      return coverTextImgPath;
   }

   public final int getItemNum() {
      return itemNum;
   }

   public final float getPositionX() {
      return positionX;
   }

   public final float getPositionY() {
      return positionY;
   }

   public final int getSampleWidth() {
      return sampleWidth;
   }

   public final long getStartPosition() {
      return startPosition;
   }

   @Nullable
   public final String getText() {
      return text;
   }

   public final void setCoverImgRate(float coverImgRate) {
      this.coverImgRate = coverImgRate;
   }

   public final void setCoverTextImgPath(@Nullable String coverTextImgPath) {
      this.coverTextImgPath = coverTextImgPath;
   }

   public final void setItemNum(int itemNum) {
      this.itemNum = itemNum;
   }

   public final void setPositionX(float positionX) {
      this.positionX = positionX;
   }

   public final void setPositionY(float positionY) {
      this.positionY = positionY;
   }

   public final void setSampleWidth(int sampleWidth) {
      this.sampleWidth = sampleWidth;
   }

   public final void setStartPosition(long startPosition) {
      this.startPosition = startPosition;
   }

   public final void setText(@Nullable String text) {
      this.text = text;
   }



   /**
    * The write order here must match the read order in the Parcel constructor exactly. If a field
    * is inserted in only one of the two, or at different positions, every later read is shifted
    * and gets another field's bytes. For example, a String read where a float was written. The
    * flags argument is not used.
    */
   public void writeToParcel(@NotNull Parcel parcel, int flags) {
      parcel.writeString(this.coverTextImgPath);
      parcel.writeFloat(this.positionX);
      parcel.writeFloat(this.positionY);
      parcel.writeLong(this.startPosition);
      parcel.writeInt(this.itemNum);
      parcel.writeString(this.text);
      parcel.writeInt(this.sampleWidth);
      parcel.writeFloat(this.coverImgRate);
   }

   /**
    * Reads the fields in the order writeToParcel wrote them: path, X, Y, start, item count, text,
    * sample width, rate. The string fields may come back null if null was written.
    */
   public ZebraMomentAnimCover(@NotNull Parcel parcel) {
      super();
      this.coverTextImgPath = parcel.readString();
      this.positionX = parcel.readFloat();
      this.positionY = parcel.readFloat();
      this.startPosition = parcel.readLong();
      this.itemNum = parcel.readInt();
      this.text = parcel.readString();
      this.sampleWidth = parcel.readInt();
      this.coverImgRate = parcel.readFloat();
   }

   /**
    * Returning 0 declares that the parcel carries no special objects such as file descriptors.
    */
   public int describeContents() {
      return 0;
   }
   public static final class CREATOR implements android.os.Parcelable.Creator<ZebraMomentAnimCover> {
      private CREATOR() {
      }

      @NotNull
      public ZebraMomentAnimCover createFromParcel(@NotNull Parcel parcel) {
         return new ZebraMomentAnimCover(parcel);
      }

      @NotNull
      public ZebraMomentAnimCover[] newArray(int size) {
         // Returns an array of the requested size whose slots are all null. The framework fills
         // them.
         return new ZebraMomentAnimCover[size];
      }

      /**
       * Exists only so the outer class can reach the private constructor. The marker value is
       * ignored.
       */
      public CREATOR(DefaultConstructorMarker marker) {
         this();
      }
   }
}
