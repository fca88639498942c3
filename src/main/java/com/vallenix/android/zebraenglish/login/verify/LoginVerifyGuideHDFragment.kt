package com.vallenix.android.zebraenglish.login.verify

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
import com.vallenix.android.zebraenglish.account.biz.databinding.LoginVerifyGuideHdFragmentBinding
import com.vallenix.android.zebraenglish.login.verify.viewmodel.VerifyViewModel
import kotlinx.coroutines.launch
import unnamed.AccountBlockDialog
import unnamed.LoadingHost
import unnamed.LoginViewModel

/**
 * The verify step of LoginGuideHdActivity (large screens): says where the code went, takes the six
 * digits and logs in with them, and resends the code once the countdown ends. Its arguments carry
 * the phone ("phone", a PhoneCodeInfo) and the channel.
 */
class LoginVerifyGuideHDFragment : Fragment() {

    lateinit var binding: LoginVerifyGuideHdFragmentBinding

    private val loginViewModel: LoginViewModel by activityViewModels()

    val viewModel: VerifyViewModel by viewModels {
        object : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T =
                VerifyViewModel(loginViewModel.smsUseCase) as T
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = LoginVerifyGuideHdFragmentBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel.args = arguments
        // The page eats clicks, so they do not reach the phone step below it.
        view.setOnClickListener { }

        viewModel.sentMessage.observe(viewLifecycleOwner) { binding.tvSmsSendToPhone.text = it }
        viewModel.phoneEmpty.observe(viewLifecycleOwner) {
            if (it == true) {
                dismiss()
            }
        }
        viewModel.loginSucceeded.observe(viewLifecycleOwner) {
            if (it == true) {
                loginViewModel.onLoginSuccess()
            }
        }
        // The countdown of the code sender: resend is offered when it reaches 0.
        viewModel.selectedIndex.observe(viewLifecycleOwner) {
            val seconds = it ?: 0
            binding.retryVerifyCode.isEnabled = seconds <= 0
            binding.retryVerifyCode.text = if (seconds > 0) "${seconds}s" else "重新获取"
        }
        binding.retryVerifyCode.setOnClickListener { viewModel.onClickRetryVerifyCode() }
        binding.etInputVerifyCode.verificationCallback = { code ->
            viewModel.login(requireActivity() as LoadingHost, code)
        }
        // A blocked account gets the notice dialog with the server's texts.
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.accountBlockFlow.collect {
                val dialog = AccountBlockDialog()
                dialog.arguments = Bundle().apply { putParcelable("config", it) }
                dialog.show(childFragmentManager, "AccountBlockDialog")
            }
        }
        viewModel.logPageExpose()
    }

    /** Back from the verify step: logged, then the activity slides back to the phone step. */
    fun dismiss() {
        viewModel.logBackClick()
        loginViewModel.dismissVerify()
    }
}
