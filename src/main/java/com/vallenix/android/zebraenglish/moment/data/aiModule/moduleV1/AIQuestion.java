/*
 * Holds three instruction names for one question, one per star result 1 to 3. The mask constructor
 * replaces each argument whose bit is set with "instruction_show_star1" to
 * "instruction_show_star3". The no-argument constructor uses mask 7, so all three take the
 * defaults. AIModuleV1.build creates these with mask 7 and then overwrites all three names with
 * index-specific ones.
 */
package com.vallenix.android.zebraenglish.moment.data.aiModule.moduleV1;

import com.zensazo.android.common.data.BaseData;

import org.jetbrains.annotations.NotNull;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class AIQuestion extends BaseData {
   @NotNull
    private String instrunctionStar1;
   @NotNull
    private String instrunctionStar2;
   @NotNull
    private String instrunctionStar3;

   @NotNull
   public final String getInstrunctionStar1() {
      return this.instrunctionStar1;
   }

   @NotNull
   public final String getInstrunctionStar2() {
      return this.instrunctionStar2;
   }

   @NotNull
   public final String getInstrunctionStar3() {
      return this.instrunctionStar3;
   }

   /**
    * The setters store any value passed, including null.
    */
   public final void setInstrunctionStar1(@NotNull String instrunctionStar1) {
      this.instrunctionStar1 = instrunctionStar1;
   }

   public final void setInstrunctionStar2(@NotNull String instrunctionStar2) {
      this.instrunctionStar2 = instrunctionStar2;
   }

   public final void setInstrunctionStar3(@NotNull String instrunctionStar3) {
      this.instrunctionStar3 = instrunctionStar3;
   }

   public AIQuestion(@NotNull String instrunctionStar1, @NotNull String instrunctionStar2, @NotNull String instrunctionStar3) {
      super();
      this.instrunctionStar1 = instrunctionStar1;
      this.instrunctionStar2 = instrunctionStar2;
      this.instrunctionStar3 = instrunctionStar3;
   }

   // each set bit in mask replaces the matching argument with its default
   public AIQuestion(String instrunctionStar1, String instrunctionStar2, String instrunctionStar3, int mask, DefaultConstructorMarker marker) {
      // Bit 1 maps to star1, bit 2 to star2 and bit 4 to star3. For example, mask 2 sets only
      // star2 to "instruction_show_star2" and keeps the first and third arguments as passed. A
      // slot whose bit is clear takes the argument as given.
      this((mask & 1) != 0 ? "instruction_show_star1" : instrunctionStar1,
              (mask & 2) != 0 ? "instruction_show_star2" : instrunctionStar2,
              (mask & 4) != 0 ? "instruction_show_star3" : instrunctionStar3);
   }

   /**
    * Mask 7 (binary 111) defaults all three slots, so the null arguments are discarded.
    */
   public AIQuestion() {
      this(null, null, null, 7, null);
   }

}
