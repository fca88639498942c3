/*
 * A one-constant enum that hands its fixed tag string to any TagProvider caller through getTag.
 */
package com.vallenix.android.zebraenglish.util.image;

import org.jetbrains.annotations.NotNull;

import unnamed.TagProvider;

public enum ImageLoaderTag implements TagProvider {
   /**
    * The tag string matches the constant name.
    */
   ImageLoaderInternal("ImageLoaderInternal");

   @NotNull
   private final String tag;

   private ImageLoaderTag(String tag) {
      this.tag = tag;
   }

   @Override
   @NotNull
   public String getTag() {
      return this.tag;
   }
}
