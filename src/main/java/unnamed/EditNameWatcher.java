/*
 * Watches the baby name field on the profile edit screen. On each change it reads the whole field
 * and sends an analytics event once a name starts from empty. It then remembers the text and
 * passes it to the view model.
 */
package unnamed;

import android.text.Editable;
import android.text.TextWatcher;

import com.vallenix.android.zebraenglish.activity.portal.EditProfileActivity;
import com.vallenix.android.zebraenglish.viewmodel.EditProfileViewModel;

import java.util.Objects;

import kotlin.Pair;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class EditNameWatcher implements TextWatcher {
    public final EditProfileActivity activity;
    @NotNull
    public String lastText = "";

    public EditNameWatcher(EditProfileActivity editProfileActivity) {
        this.activity = editProfileActivity;
    }

    @Override // android.text.TextWatcher
    public void afterTextChanged(@Nullable Editable editable) {
    }

    @Override // android.text.TextWatcher
    public void beforeTextChanged(@Nullable CharSequence charSequence, int start, int count, int after) {
    }

    @Override // android.text.TextWatcher
    public void onTextChanged(@Nullable CharSequence charSequence, int start, int before, int count) {
        EditProfileActivity editProfileActivity = this.activity;
        // The text is read from the binding, not from the callback argument, so it is always the
        // field's whole current content.
        String text = editProfileActivity.getBinding().babyNameEdit.getText().toString();
        // Report only the first character typed into an empty name
        if (this.lastText.length() == 0 && kotlin.text.StringsKt.trim((CharSequence) text).toString().length() == 1) {
            EditProfileViewModel viewModel = this.activity.getViewModel();
            Objects.requireNonNull(viewModel);
            Pair[] pairArr = new Pair[2];
            pairArr[0] = new Pair("entertype", 1);
            String fromType = viewModel.getFromType();
            pairArr[1] = new Pair("fromtype", fromType);
            Analytics.track("/event/PersonalProfileEdit/typeName", pairArr);
        }
        // Updated on every change, deletions too, so clearing the field lets the event fire again.
        this.lastText = text;
        // The view model gets the untrimmed text.
        this.activity.getViewModel().onNameChanged(text);
    }
}
