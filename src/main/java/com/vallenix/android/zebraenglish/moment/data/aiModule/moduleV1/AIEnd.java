/*
 * Holds three end-of-session instruction names, one per star result 1 to 3. The mask constructor
 * replaces each argument whose bit is set with its default, "instruction_show_cup1" to
 * "instruction_show_cup3". The no-argument constructor passes mask 7, so all three take the
 * defaults.
 */
package com.vallenix.android.zebraenglish.moment.data.aiModule.moduleV1;

import com.zensazo.android.common.data.BaseData;

import org.jetbrains.annotations.NotNull;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class AIEnd extends BaseData {
   @NotNull
    private String instrunctionEndWithStar1;
   @NotNull
    private String instrunctionEndWithStar2;
   @NotNull
    private String instrunctionEndWithStar3;

   @NotNull
   public final String getInstrunctionEndWithStar1() {
      return this.instrunctionEndWithStar1;
   }

   @NotNull
   public final String getInstrunctionEndWithStar2() {
      return this.instrunctionEndWithStar2;
   }

   @NotNull
   public final String getInstrunctionEndWithStar3() {
      return this.instrunctionEndWithStar3;
   }

   public final void setInstrunctionEndWithStar1(@NotNull String instrunctionEndWithStar1) {
      this.instrunctionEndWithStar1 = instrunctionEndWithStar1;
   }

   public final void setInstrunctionEndWithStar2(@NotNull String instrunctionEndWithStar2) {
      this.instrunctionEndWithStar2 = instrunctionEndWithStar2;
   }

   public final void setInstrunctionEndWithStar3(@NotNull String instrunctionEndWithStar3) {
      this.instrunctionEndWithStar3 = instrunctionEndWithStar3;
   }

   /**
    * Assigns the arguments directly without a null check.
    */
   public AIEnd(@NotNull String instrunctionEndWithStar1, @NotNull String instrunctionEndWithStar2, @NotNull String instrunctionEndWithStar3) {
      super();
      this.instrunctionEndWithStar1 = instrunctionEndWithStar1;
      this.instrunctionEndWithStar2 = instrunctionEndWithStar2;
      this.instrunctionEndWithStar3 = instrunctionEndWithStar3;
   }

   // each set bit in mask replaces the matching argument with its default
   public AIEnd(String instrunctionEndWithStar1, String instrunctionEndWithStar2, String instrunctionEndWithStar3, int mask, DefaultConstructorMarker marker) {
      // Bit 1 selects the first field, bit 2 the second and bit 4 the third. For example, mask 5
      // (binary 101) gives cup1 and cup3 as defaults and keeps the second argument as passed. Any
      // slot whose bit is clear takes exactly what the caller passed, so that argument must be a
      // real string.
      this((mask & 1) != 0 ? "instruction_show_cup1" : instrunctionEndWithStar1,
              (mask & 2) != 0 ? "instruction_show_cup2" : instrunctionEndWithStar2,
              (mask & 4) != 0 ? "instruction_show_cup3" : instrunctionEndWithStar3);
   }

   /**
    * Mask 7 (binary 111) sets all three bits, so the null arguments are never used.
    */
   public AIEnd() {
      this(null, null, null, 7, null);
   }

}
