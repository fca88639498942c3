/*
 * The large-screen phone step. It wires the same PhoneViewModel LiveData as LoginPhoneFragment and
 * reuses that class's agreement text and country-code dialog. Text changes and agreement-box
 * changes go through PhoneInputWatcher and LoginPhoneGuideCheckListener, each given this fragment.
 * A non-null selected phone is passed to LoginViewModel.showVerify.
 */
package com.vallenix.android.zebraenglish.login.phone

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.vallenix.android.zebraenglish.account.biz.databinding.LoginPhoneGuideHdFragmentBinding
import com.vallenix.android.zebraenglish.login.phone.viewmodel.PhoneViewModel
import com.zebra.android.login.frequency.control.TooManyRequestsDialog
import kotlinx.coroutines.launch
import unnamed.LoginPhoneGuideCheckListener
import unnamed.LoginViewModel
import unnamed.PhoneInputWatcher

/**
 * The phone step of LoginGuideHdActivity (large screens): the number, its country code and the
 * agreement box; "get code" sends the code and hands the phone to the activity, which then shows
 * LoginVerifyGuideHDFragment.
 */
class LoginPhoneGuideHDFragment : Fragment() {

    companion object {
        const val INIT_STATE = 0
    }

    lateinit var binding: LoginPhoneGuideHdFragmentBinding

    private val loginViewModel: LoginViewModel by activityViewModels()

    /**
     * Scoped to this fragment but fed the SMS use case of the activity's shared LoginViewModel.
     */
    val viewModel: PhoneViewModel by viewModels {
        object : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T =
                PhoneViewModel(loginViewModel.smsUseCase) as T
        }
    }

    /**
     * Trimmed input, used by the code request and by the phone-text echo check.
     */
    fun getPhoneNumber(): String = binding.loginPhoneEt.text.toString().trim()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = LoginPhoneGuideHdFragmentBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Set before loadSavedPhone runs at the end of this method.
        viewModel.arguments = arguments

        binding.loginPhoneEt.addTextChangedListener(PhoneInputWatcher(this))
        binding.userProtocolCb.setOnCheckedChangeListener(LoginPhoneGuideCheckListener(this))
        // The whole row toggles the agreement box.
        binding.userProtocolCbPlaceHolder.setOnClickListener {
            binding.userProtocolCb.isChecked = !binding.userProtocolCb.isChecked
        }
        LoginPhoneFragment.bindProtocolText(binding.userProtocolTv)
        binding.loginClearPhone.setOnClickListener { binding.loginPhoneEt.setText("") }
        binding.countryCodeClicker.setOnClickListener { viewModel.openCountryCodeDialog() }
        binding.getVerifyCode.setOnClickListener { viewModel.onClickVerifyCode(getPhoneNumber()) }

        viewModel.countryCodeText.observe(viewLifecycleOwner) { binding.countryCode.text = it }
        viewModel.phoneText.observe(viewLifecycleOwner) {
            // Skips the write when the field already holds this text, so the watcher does not
            // report it again. After a write, the cursor moves to the end.
            if (it != getPhoneNumber()) {
                binding.loginPhoneEt.setText(it)
                binding.loginPhoneEt.setSelection(binding.loginPhoneEt.text.length)
            }
        }
        viewModel.clearVisible.observe(viewLifecycleOwner) {
            // Null hides the clear button.
            binding.loginClearPhone.visibility = if (it == true) View.VISIBLE else View.GONE
        }
        viewModel.phoneValid.observe(viewLifecycleOwner) {
            // the button's look follows its disabled flag, its clicks follow isEnabled
            binding.getVerifyCode.isEnabled = it == true
            binding.getVerifyCode.disabled = it != true
        }
        // When sending needs the agreement first, the dialog checks the box on agree and repeats
        // the request with the current number.
        viewModel.agreementWarning.observe(viewLifecycleOwner) {
            if (it == true) {
                val dialog = ProtocolDialog()
                dialog.arguments = arguments
                dialog.setOnProtocolAgreed {
                    binding.userProtocolCb.isChecked = true
                    viewModel.onClickVerifyCode(getPhoneNumber())
                }
                dialog.show(childFragmentManager, "ProtocolDialog")
            }
        }
        viewModel.countryRegions.observe(viewLifecycleOwner) {
            // A null or empty list shows no dialog.
            LoginPhoneFragment.showCountryCodeDialog(this, viewModel, it)
        }
        viewModel.selectedPhoneCode.observe(viewLifecycleOwner) {
            // A null value is ignored.
            it ?: return@observe
            loginViewModel.showVerify(it)
        }
        // Bound to the view lifecycle; each emission shows a new too-many-requests dialog.
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.eventFlow.collect {
                TooManyRequestsDialog().show(childFragmentManager, "TooManyRequestsDialog")
            }
        }
        // Called after every observer is in place.
        viewModel.loadSavedPhone()
    }
}
