package com.vallenix.android.zebraenglish.activity.portal

import android.content.Intent
import android.os.Bundle
import android.provider.MediaStore
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewmodel.initializer
import androidx.lifecycle.viewmodel.viewModelFactory
import com.vallenix.android.zebraenglish.account.biz.databinding.ActivityEditProfileBinding
import com.vallenix.android.zebraenglish.activity.base.ZBBaseActivity
import com.vallenix.android.zebraenglish.dialog.util.showDialogForJava
import com.vallenix.android.zebraenglish.profile.GenderPickDialog
import com.vallenix.android.zebraenglish.viewmodel.EditProfileViewModel
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import unnamed.Analytics
import unnamed.BizTagProvider
import unnamed.EditNameWatcher
import unnamed.EditorActionListener
import unnamed.NameFocusListener

/**
 * The profile editor (name, birthday, gender) that the bizAccount page router opens. The view
 * model reads its arguments from the intent.
 */
class EditProfileActivity : ZBBaseActivity(), BizTagProvider {

    lateinit var binding: ActivityEditProfileBinding

    val viewModel by viewModels<EditProfileViewModel> {
        viewModelFactory { initializer { EditProfileViewModel(intent) } }
    }

    var picFromCamera = false

    /** Logs under the view model's tag ("EditProfile"). */
    override val bizTag get() = viewModel.bizTag

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityEditProfileBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.babyNameEdit.addTextChangedListener(EditNameWatcher(this))
        binding.babyNameEdit.onFocusChangeListener = NameFocusListener(this)
        binding.babyNameEdit.setOnEditorActionListener(EditorActionListener(this))
        binding.babyBirthdayPicker.setOnClickListener { viewModel.onClickBirthdayPicker() }
        // Saves the typed name before the gender dialog opens so it is not lost, then logs the
        // click.
        binding.babyGenderPicker.setOnClickListener {
            saveBabyName()
            // Always logs enter type 1 for this click.
            Analytics.logClick("/click/PersonalProfileEdit/gender", Pair("entertype", 1), Pair("fromtype", viewModel.getFromType()))
            // The simple class name is the fragment tag; the result can be null when no dialog
            // is shown, in which case no callback is attached.
            showDialogForJava(supportFragmentManager, GenderPickDialog::class.java, this, GenderPickDialog::class.java.simpleName, false, null, null)
                ?.onGenderSelected = GenderSelectHandler(this)
        }
        binding.imageAvatarHolder.setOnClickListener { AvatarDialogProvider(this).invoke() }
        binding.save.onClick = SubmitToggleHandler(this)
        BabyNameFilter(viewModel.name, this).onEach(BabyNameSyncer(this)).launchIn(lifecycleScope)
        viewModel.gender.onEach(BabyGenderUpdater(this)).launchIn(lifecycleScope)
        viewModel.birthDayPicker.onEach { showBirthPickDialog(it) }.launchIn(lifecycleScope)
        viewModel.birthDay.onEach { updateBabyBirthdayText(it) }.launchIn(lifecycleScope)
        viewModel.birthDayShown.onEach { updateBabyBirthdayGroupVisibility(it) }.launchIn(lifecycleScope)
        viewModel.submitting.onEach { updateLoadingState(it) }.launchIn(lifecycleScope)
        viewModel.saveSuccess.onEach { finishWithResult() }.launchIn(lifecycleScope)
    }

    /** Hands the typed name to the view model, so a dialog opened next does not lose it. */
    fun saveBabyName() {
        viewModel.onNameChanged(binding.babyNameEdit.text.toString())
    }

    /** The avatar dialog's camera action (camera permission already granted): opens the camera app. */
    fun takePicture() {
        picFromCamera = true
        startActivityForResult(Intent(MediaStore.ACTION_IMAGE_CAPTURE), REQUEST_TAKE_PICTURE)
    }

    companion object {
        const val DEFAULT_INDEX = 0
        const val REQUEST_TAKE_PICTURE = 1
    }
}
