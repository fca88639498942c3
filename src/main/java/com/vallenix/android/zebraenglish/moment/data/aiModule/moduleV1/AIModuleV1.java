/*
 * Describes a scripted AI session: a start instruction, one AIQuestion per question, an AIEnd and
 * a key scene name. build(questionCount) assembles a complete new instance with generated
 * instruction names and returns it. On the object it is called on, build changes only
 * theAiModuleV1, where it keeps a reference to the result. The getters and setters otherwise read
 * and write the fields directly.
 */
package com.vallenix.android.zebraenglish.moment.data.aiModule.moduleV1;

import com.zensazo.android.common.data.BaseData;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.Nullable;

public final class AIModuleV1 extends BaseData {
   @Nullable
    private String instrunctionStart;
   @Nullable
    private List<AIQuestion> instrunctionQuestions;
   @Nullable
    private AIEnd instrunctionEnd;
   @Nullable
    private String keySceneName;
    /**
     * Overwritten on every build call with the newest result. The returned object's own copy of
     * this field stays null.
     */
    private AIModuleV1 theAiModuleV1;

    @Nullable
    public final AIModuleV1 build(int questionCount) {
       theAiModuleV1 = new AIModuleV1();
       theAiModuleV1.instrunctionStart = "instruction_start_question";
       List<AIQuestion> listQ = new ArrayList<>();
       for (int i = 0;i < questionCount;++i){
          // Mask 7 fills all three star names with their defaults, and the next three lines
          // immediately replace them with index-specific names.
          AIQuestion question = new AIQuestion(null,null,null,7,null);
          question.setInstrunctionStar1("instruction_show_question"+i+"_star1");
          question.setInstrunctionStar2("instruction_show_question"+i+"_star2");
          question.setInstrunctionStar3("instruction_show_question"+i+"_star3");
         listQ.add(question);
         }
       theAiModuleV1.setInstrunctionQuestions(listQ);
       // Mask 7 gives the end instructions the "instruction_show_cup1" to "instruction_show_cup3"
       // defaults.
       theAiModuleV1.setInstrunctionEnd(new AIEnd(null,null,null,7,null));
       theAiModuleV1.setKeySceneName("show_reward");

      return theAiModuleV1;
   }

   @Nullable
   public final AIEnd getInstrunctionEnd() {
      return this.instrunctionEnd;
   }

   @Nullable
   public final List<AIQuestion> getInstrunctionQuestions() {
      return this.instrunctionQuestions;
   }

   @Nullable
   public final String getInstrunctionStart() {
      return this.instrunctionStart;
   }

   @Nullable
   public final String getKeySceneName() {
      return this.keySceneName;
   }

   public final void setInstrunctionEnd(@Nullable AIEnd instrunctionEnd) {
      this.instrunctionEnd = instrunctionEnd;
   }

   public final void setInstrunctionQuestions(@Nullable List<AIQuestion> instrunctionQuestions) {
      this.instrunctionQuestions = instrunctionQuestions;
   }

   public final void setInstrunctionStart(@Nullable String instrunctionStart) {
      this.instrunctionStart = instrunctionStart;
   }

   public final void setKeySceneName(@Nullable String keySceneName) {
      this.keySceneName = keySceneName;
   }
}
