/*
 * Shows a bottom sheet with a password field, opens the keyboard on it, and publishes the typed
 * text when the user presses Done. The text leaves through onPasswordFilled, a subject in the
 * companion object, so every instance of the sheet emits to the same stream before dismissing
 * itself.
 */
package com.galvoto.wallet.sheets

import android.os.Bundle
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.view.inputmethod.EditorInfo
import android.widget.TextView

import com.galvoto.global.extensions.postDelayed
import com.galvoto.global.extensions.showKeyboardInDialog
import com.galvoto.sheets.fragments.SuperBottomSheetDialogFragment
import com.galvoto.wallet.R
import com.galvoto.wallet.databinding.FragmentConfirmPasswordWithdrawBinding

import io.reactivex.rxjava3.subjects.PublishSubject

class ConfirmPasswordWithdrawSheetFragment : SuperBottomSheetDialogFragment(),
    TextView.OnEditorActionListener {

    override val tagName = TAG


    override val propertyName = NAME


    companion object {
        private const val TAG = "CONFIRM_WITHDRAW_SHEET"
        private const val NAME = "ConfirmWithdrawSheet"

        fun newInstance() = ConfirmPasswordWithdrawSheetFragment()

        /**
         * A PublishSubject delivers only to observers already subscribed, so callers must
         * subscribe before the user presses Done or the password is not received.
         */
        val onPasswordFilled: PublishSubject<String> = PublishSubject.create()
    }

    /**
     * Set in onCreateView; null before that.
     */
    private var binding: FragmentConfirmPasswordWithdrawBinding? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val binding = FragmentConfirmPasswordWithdrawBinding.inflate(inflater, container, false)
        this.binding = binding
        // Lets the dialog window resize when the keyboard appears instead of being covered by it.
        dialog?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding?.let {
            activity?.postDelayed(100) {
                activity?.showKeyboardInDialog(it.confirmPasswordEditText)
            }
            it.confirmPasswordEditText.setOnEditorActionListener(this)
        }
    }

    override fun onEditorAction(v: TextView?, actionId: Int, event: KeyEvent?): Boolean {
        // Only the Done action from the password field is handled; returning true consumes it,
        // while any other action returns false and keeps the default handling. An empty field is
        // published as an empty string.
        if (v?.id == R.id.confirmPasswordEditText && actionId == EditorInfo.IME_ACTION_DONE) {
            onPasswordFilled.onNext(binding?.confirmPasswordEditText?.text.toString())
            dismiss()
            return true
        }
        return false
    }
}
