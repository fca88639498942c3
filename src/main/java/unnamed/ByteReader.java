/*
 * Reads fixed-width big-endian values from a window of a byte array, moving a shared position
 * cursor forward. The window starts at offset and holds size bytes. Every read checks that its
 * bytes lie inside the window, and if they do not it throws IllegalArgumentException naming the
 * allowed start range.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;

public final class ByteReader {

   public final int offset;
   public final int lastIndex;
   /**
    * Starts at 0 and counts from offset, not from the start of array.
    */
   public int position;
   public final byte[] array;
   public final boolean is64Bit;


   public ByteReader(@NotNull byte[] array, int offset, int size, boolean is64Bit) {
      KtChecks.checkNotNullArg(array, "array");
      this.array = array;
      this.offset = offset;
      this.is64Bit = is64Bit;
      // Relative to offset; a size of 0 gives -1, so every read fails.
      this.lastIndex = size - 1;
   }

   public final byte readByte() {
      int index = this.position;
      // Advanced before the range check, so a read that throws still moves the cursor past the
      // failed value.
      this.position = index + 1;
      if(index >= 0 && index <= this.lastIndex) {
         return this.array[this.offset + index];
      } else {
         StringBuilder message = TagFormatter.builderWithInt("Index ", index, " should be between 0 and ");
         message.append(this.lastIndex);
         String text = message.toString();
         throw new IllegalArgumentException(text.toString());
      }
   }

   public final int readInt() {
      int index = this.position;
      this.position = index + 4;
      // Four bytes are needed, so the last valid start is lastIndex - 3; for example, size 10
      // allows starts 0 to 6.
      if(index >= 0 && index <= this.lastIndex - 3) {
         return Preconditions2.bytesToInt(this.array, this.offset + index);
      } else {
         StringBuilder message = TagFormatter.builderWithInt("Index ", index, " should be between 0 and ");
         message.append(this.lastIndex - 3);
         String text = message.toString();
         throw new IllegalArgumentException(text.toString());
      }
   }

   // reads size bytes as an unsigned big-endian value
   public final long readBigEndian(int size) {
      int index = this.position;
      this.position = index + size;
      if(index >= 0 && index <= this.lastIndex - (size - 1)) {
         int cursor = this.offset + index;
         byte[] bytes = this.array;
         long result = 0L;

         int shift;
         for(shift = (size - 1) * 8; shift >= 8; shift -= 8) {
            // Masking with 0xff stops a negative byte from sign-extending into higher bits. With
            // size 3 and bytes 01 02 03, the loop adds 0x01<<16 and 0x02<<8, and the final byte
            // below then gives 0x010203.
            result |= (0xffL & bytes[cursor]) << shift;
            ++cursor;
         }

         return (long)bytes[cursor] & 255L | result;
      } else {
         StringBuilder message = TagFormatter.builderWithInt("Index ", index, " should be between 0 and ");
         message.append(this.lastIndex - (size - 1));
         String text = message.toString();
         throw new IllegalArgumentException(text.toString());
      }
   }

   // 8 bytes when 64-bit, otherwise 4
   public final long readWord() {
      boolean wide = this.is64Bit;
      long value;
      if(wide) {
         int index = this.position;
         this.position = index + 8;
         // Same check as readInt but for eight bytes, so the last valid start is lastIndex - 7.
         if(!(index >= 0 && index <= this.lastIndex - 7)) {
            StringBuilder message = TagFormatter.builderWithInt("Index ", index, " should be between 0 and ");
            message.append(this.lastIndex - 7);
            String text = message.toString();
            throw new IllegalArgumentException(text.toString());
         }
         value = Preconditions2.bytesToLong(this.array, this.offset + index);
      } else {
         // readInt does its own range check and advances the cursor by 4.
         value = (long)this.readInt();
      }

      return value;
   }
}
