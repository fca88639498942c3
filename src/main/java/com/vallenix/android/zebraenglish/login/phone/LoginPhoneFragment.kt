/*
 * The phone-number step of login. Typing, the clear button, the country code and the agreement box
 * all feed a fragment-scoped PhoneViewModel, whose LiveData drive the field, the button state and
 * the dialogs. The view model is built with the SMS use case from the activity's LoginViewModel. A
 * non-null selected phone is handed back to LoginViewModel.showVerify. The companion helpers are
 * shared with the large-screen phone fragment.
 */
package com.vallenix.android.zebraenglish.login.phone

import android.graphics.Color
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.method.LinkMovementMethod
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.vallenix.android.zebraenglish.account.biz.databinding.LoginPhoneFragmentBinding
import com.vallenix.android.zebraenglish.login.phone.country.code.CountryCodeDialog
import com.vallenix.android.zebraenglish.login.phone.country.code.CountryRegionVo
import com.vallenix.android.zebraenglish.login.phone.viewmodel.PhoneViewModel
import com.zebra.android.login.frequency.control.TooManyRequestsDialog
import com.zebra.service.privacy.PrivacyServiceApi
import kotlinx.coroutines.launch
import unnamed.CallbackClickableSpan
import unnamed.LoginViewModel

/**
 * The phone step of LoginActivity: the number, its country code and the agreement box; "get code"
 * sends the code and hands the phone to the activity, which then shows the verify step.
 */
class LoginPhoneFragment : Fragment() {

    companion object {
        const val DEFAULT_FLAG = 0

        /** The agreement line under the box: each title opens its document. */
        @JvmStatic
        fun bindProtocolText(textView: TextView) {
            // Each title below is appended with its own span, which calls the matching show method
            // on this helper with the tapped view.
            val helper = PrivacyServiceApi.userProtocolHelper
            val ssb = SpannableStringBuilder("我已阅读并同意")
            // SPAN_EXCLUSIVE_EXCLUSIVE keeps later appended text outside the span, so the
            // separators stay plain text.
            ssb.append("用户注册协议", CallbackClickableSpan { helper.showUserRegisterProtocol(it) }, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            ssb.append("、")
            ssb.append("隐私政策", CallbackClickableSpan { helper.showUserPrivacyProtocol(it) }, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            ssb.append("、")
            ssb.append("儿童隐私政策", CallbackClickableSpan { helper.showChildPrivacyProtocol(it) }, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            // Without LinkMovementMethod the clickable spans would not receive taps.
            textView.movementMethod = LinkMovementMethod.getInstance()
            // A transparent highlight stops a tapped title from getting a colored background.
            textView.highlightColor = Color.TRANSPARENT
            textView.text = ssb
        }

        /** The country-code list the view model loaded: a pick sets the code of the number. */
        @JvmStatic
        fun showCountryCodeDialog(fragment: Fragment, viewModel: PhoneViewModel, regions: List<CountryRegionVo>?) {
            // Null or empty region lists show nothing.
            if (regions.isNullOrEmpty()) {
                return
            }
            val dialog = CountryCodeDialog()
            // Copied into an ArrayList because putParcelableArrayList accepts only that type.
            dialog.arguments = Bundle().apply { putParcelableArrayList("countryRegions", ArrayList(regions)) }
            dialog.setOnSelect { viewModel.setCountryCode(it) }
            dialog.show(fragment.childFragmentManager, "CountryCodeDialog")
        }
    }

    lateinit var binding: LoginPhoneFragmentBinding

    private val loginViewModel: LoginViewModel by activityViewModels()

    /**
     * The factory injects the SMS use case owned by the activity's LoginViewModel, while
     * PhoneViewModel itself lives only as long as this fragment.
     */
    val viewModel: PhoneViewModel by viewModels {
        object : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T =
                PhoneViewModel(loginViewModel.smsUseCase) as T
        }
    }

    /**
     * Trimmed, so surrounding spaces never reach the view model or the code request.
     */
    fun getPhoneInput(): String = binding.loginPhoneEt.text.toString().trim()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = LoginPhoneFragmentBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Set first, because loadSavedPhone at the end may read the arguments.
        viewModel.arguments = arguments

        binding.loginPhoneEt.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                // Each edit, including setText from the clear button or the observer below,
                // reports the trimmed text.
                viewModel.onPhoneChanged(getPhoneInput())
            }
        })
        bindProtocolText(binding.userProtocolTv)
        binding.loginClearPhone.setOnClickListener { binding.loginPhoneEt.setText("") }
        binding.countryCodeClicker.setOnClickListener { viewModel.openCountryCodeDialog() }
        binding.getVerifyCode.setOnClickListener { viewModel.onClickVerifyCode(getPhoneInput()) }
        binding.userProtocolCb.setOnCheckedChangeListener { _, checked -> viewModel.setAgreementChecked(checked) }
        // The whole row toggles the agreement box.
        binding.userProtocolCbPlaceHolder.setOnClickListener {
            binding.userProtocolCb.isChecked = !binding.userProtocolCb.isChecked
        }

        viewModel.countryCodeText.observe(viewLifecycleOwner) { binding.countryCode.text = it }
        viewModel.phoneText.observe(viewLifecycleOwner) {
            // Without this check, setText would fire the watcher, which reports the same text
            // back, and the update would echo. The cursor is then moved to the end of the new
            // text.
            if (it != getPhoneInput()) {
                binding.loginPhoneEt.setText(it)
                binding.loginPhoneEt.setSelection(binding.loginPhoneEt.text.length)
            }
        }
        viewModel.clearVisible.observe(viewLifecycleOwner) {
            // A null value hides the button.
            binding.loginClearPhone.visibility = if (it == true) View.VISIBLE else View.GONE
        }
        viewModel.phoneValid.observe(viewLifecycleOwner) {
            // the button's look follows its disabled flag, its clicks follow isEnabled
            binding.getVerifyCode.isEnabled = it == true
            binding.getVerifyCode.disabled = it != true
        }
        // Sending a code waits for the agreement: the dialog checks the box and sends on agree.
        viewModel.agreementWarning.observe(viewLifecycleOwner) {
            if (it == true) {
                val dialog = ProtocolDialog()
                // The dialog receives this fragment's arguments as they are.
                dialog.arguments = arguments
                dialog.setOnProtocolAgreed {
                    binding.userProtocolCb.isChecked = true
                    // Retries the request now that the box is checked.
                    viewModel.onClickVerifyCode(getPhoneInput())
                }
                dialog.show(childFragmentManager, "ProtocolDialog")
            }
        }
        viewModel.countryRegions.observe(viewLifecycleOwner) { showCountryCodeDialog(this, viewModel, it) }
        viewModel.selectedPhoneCode.observe(viewLifecycleOwner) {
            // Null means no phone was chosen yet, so the verify step is not opened.
            it ?: return@observe
            loginViewModel.showVerify(it)
        }
        // The server refused more codes for now (429).
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.eventFlow.collect {
                TooManyRequestsDialog().show(childFragmentManager, "TooManyRequestsDialog")
            }
        }
        // Called last, so all observers are attached before the saved phone arrives.
        viewModel.loadSavedPhone()
    }
}
