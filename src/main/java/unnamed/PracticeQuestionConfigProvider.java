/*
 * Gives the label of a practice question setting stored per user. It reads an int from the user's
 * key-value store and maps it to the text of the matching PediaCourseQuestionConfig.
 */
package unnamed;

import androidx.compose.runtime.internal.StabilityInferred;

import com.zebra.pedia.pediaCourseQuestion.PediaCourseQuestionConfig;
import com.zebra.service.account.AccountServiceApi;

import org.jetbrains.annotations.NotNull;

@StabilityInferred(parameters = 0)
public final class PracticeQuestionConfigProvider implements LabelProvider {
    @NotNull
    public static final PracticeQuestionConfigProvider INSTANCE = new PracticeQuestionConfigProvider();
    @NotNull
    public static final PediaCourseQuestionConfig[] configs = {PediaCourseQuestionConfig.NORMAL_PRACTICE, PediaCourseQuestionConfig.SKIP_EXERCISE};

    @Override // unnamed.LabelProvider
    @NotNull
    public String getLabel() {
        String text;
        int currentIndex = getCurrentConfigValue();
        PediaCourseQuestionConfig pediaCourseQuestionConfig = PediaCourseQuestionConfig.NORMAL_PRACTICE;
        if (currentIndex == pediaCourseQuestionConfig.getValue()) {
            text = pediaCourseQuestionConfig.getText();
        } else {
            PediaCourseQuestionConfig pediaCourseQuestionConfig2 = PediaCourseQuestionConfig.SKIP_EXERCISE;
            // A stored value that matches neither config falls back to the NORMAL_PRACTICE text.
            text = currentIndex == pediaCourseQuestionConfig2.getValue() ? pediaCourseQuestionConfig2.getText() : pediaCourseQuestionConfig.getText();
        }
        return text;
    }

    public int getCurrentConfigValue() {
        // The store is keyed by the current user's id, so each account keeps its own value; a
        // missing entry reads as 0.
        return KvStorage.INSTANCE.getUserStore("pediaCourseQuestionSwitch", AccountServiceApi.INSTANCE.getUserLogic().getUserId())
                .getInt("currentLimitConfig", 0);
    }
}
