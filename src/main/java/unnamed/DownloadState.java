/*
 * Models a download as one of five immutable states: idle, downloading with byte counts and
 * speedBps, paused with byte counts, done with sizeBytes, or failed with an optional cause. Every
 * state except idle overrides equals, hashCode and toString in terms of its field values, so two
 * states built from the same values are equal and collapse to one entry in a set or map. Idle
 * keeps Object's equality and is exposed as the shared INSTANCE.
 */
package unnamed;

import androidx.compose.runtime.internal.StabilityInferred;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public abstract class DownloadState {

   /**
    * Each subclass in this file passes null for the marker; the base holds no state.
    */
   public DownloadState(DefaultConstructorMarker marker) {}

   @StabilityInferred(
      parameters = 0
   )
   public static final class DoneState extends DownloadState {

      public final long sizeBytes;


      public DoneState(long sizeBytes) {
         super(null);
         this.sizeBytes = sizeBytes;
      }

      @Override
      public boolean equals(@Nullable Object other) {
         if(this == other) {
            return true;
         } else if(!(other instanceof DownloadState.DoneState)) {
            return false;
         } else {
            DownloadState.DoneState that = (DownloadState.DoneState)other;
            if(this.sizeBytes != that.sizeBytes) {
               return false;
            } else {
               return true;
            }
         }
      }

      @Override
      public int hashCode() {
         long size = this.sizeBytes;
         // Folds the 64-bit size into an int by XORing its high and low halves; for example,
         // 0x1_00000002 hashes to 3. Equal sizes always give equal hashes, as equals requires.
         return (int)(size ^ size >>> 32);
      }

      @Override
      @NotNull
      public String toString() {
         return new StringBuilder("Done(sizeBytes=").append(this.sizeBytes).append(')').toString();
      }
   }

   @StabilityInferred(
      parameters = 0
   )
   public static final class DownloadingState extends DownloadState {

      public final long downloadedBytes;
      public final long totalBytes;
      public final long speedBps;


      /**
       * Values are stored as given, with no check that downloadedBytes stays at or below
       * totalBytes or that any value is non-negative.
       */
      public DownloadingState(long downloadedBytes, long totalBytes, long speedBps) {
         super(null);
         this.downloadedBytes = downloadedBytes;
         this.totalBytes = totalBytes;
         this.speedBps = speedBps;
      }

      @Override
      public boolean equals(@Nullable Object other) {
         if(this == other) {
            return true;
         } else if(!(other instanceof DownloadState.DownloadingState)) {
            return false;
         } else {
            DownloadState.DownloadingState that = (DownloadState.DownloadingState)other;
            if(this.downloadedBytes != that.downloadedBytes) {
               return false;
            } else if(this.totalBytes != that.totalBytes) {
               return false;
            } else if(this.speedBps != that.speedBps) {
               return false;
            } else {
               return true;
            }
         }
      }

      @Override
      public int hashCode() {
         long downloaded = this.downloadedBytes;
         long total = this.totalBytes;
         long speed = this.speedBps;
         // Combines the three folded longs as (a*31 + b)*31 + c, so field order matters; for
         // example, downloaded 1, total 2 and speed 0 give (31+2)*31 = 1023.
         return ((int)(downloaded ^ downloaded >>> 32) * 31 + (int)(total ^ total >>> 32)) * 31 + (int)(speed ^ speed >>> 32);
      }

      @Override
      @NotNull
      public String toString() {
         return new StringBuilder("Downloading(downloadedBytes=").append(this.downloadedBytes).append(", totalBytes=").append(this.totalBytes).append(", speedBps=").append(this.speedBps).append(')').toString();
      }
   }

   @StabilityInferred(
      parameters = 0
   )
   public static final class FailedState extends DownloadState {

      @Nullable
      public final Throwable cause;


      public FailedState(@Nullable Throwable cause) {
         super(null);
         this.cause = cause;
      }

      @Override
      public boolean equals(@Nullable Object other) {
         if(this == other) {
            return true;
         } else if(!(other instanceof DownloadState.FailedState)) {
            return false;
         } else {
            DownloadState.FailedState that = (DownloadState.FailedState)other;
            // Intrinsics.areEqual treats two null causes as equal and otherwise uses the cause's
            // own equals, which for Throwable means identity unless a subclass overrides it.
            if(!Intrinsics.areEqual(this.cause, that.cause)) {
               return false;
            } else {
               return true;
            }
         }
      }

      @Override
      public int hashCode() {
         int hash;
         // A null cause hashes to 0, which matches equals, where two null causes compare equal.
         if(this.cause == null) {
            hash = 0;
         } else {
            hash = this.cause.hashCode();
         }

         return hash;
      }

      @Override
      @NotNull
      public String toString() {
         // StringBuilder prints a null cause as the text null, giving Failed(cause=null).
         return new StringBuilder("Failed(cause=").append(this.cause).append(')').toString();
      }
   }

   @StabilityInferred(
      parameters = 0
   )
   public static final class IdleState extends DownloadState {

      /**
       * Shared instance. IdleState defines no equals, so comparisons are by identity, and a
       * separately constructed IdleState is not equal to this one.
       */
      @NotNull
      public static final DownloadState.IdleState INSTANCE = new DownloadState.IdleState();


      /**
       * With no toString override, printing it gives Object's class-name-and-hash text.
       */
      public IdleState() {
         super(null);
      }
   }

   @StabilityInferred(
      parameters = 0
   )
   public static final class PausedState extends DownloadState {

      public final long downloadedBytes;
      public final long totalBytes;


      public PausedState(long downloadedBytes, long totalBytes) {
         super(null);
         this.downloadedBytes = downloadedBytes;
         this.totalBytes = totalBytes;
      }

      @Override
      public boolean equals(@Nullable Object other) {
         if(this == other) {
            return true;
         } else if(!(other instanceof DownloadState.PausedState)) {
            return false;
         } else {
            DownloadState.PausedState that = (DownloadState.PausedState)other;
            if(this.downloadedBytes != that.downloadedBytes) {
               return false;
            } else if(this.totalBytes != that.totalBytes) {
               return false;
            } else {
               return true;
            }
         }
      }

      @Override
      public int hashCode() {
         long downloaded = this.downloadedBytes;
         long total = this.totalBytes;
         // Folds each long the same way as the other states and combines them as downloaded*31 +
         // total; for example, 3 and 5 give 98.
         return (int)(downloaded ^ downloaded >>> 32) * 31 + (int)(total ^ total >>> 32);
      }

      @Override
      @NotNull
      public String toString() {
         return new StringBuilder("Paused(downloadedBytes=").append(this.downloadedBytes).append(", totalBytes=").append(this.totalBytes).append(')').toString();
      }
   }
}
