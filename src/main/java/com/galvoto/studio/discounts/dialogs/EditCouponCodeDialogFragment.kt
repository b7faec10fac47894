/*
 * Lets the user choose whether a coupon code never expires or expires on a picked date, then sends
 * a reactivation request for it. The coupon and the edit-button flag come in through the fragment
 * arguments built by newInstance and are read back in onCreate. onViewCreated sets up the radio
 * options and date picker, and every click is routed through onClick. The radio choice is held in
 * isNeverExpire until save copies it onto the coupon. Results go out through the companion
 * subjects, so any subscriber to them hears every instance of this dialog.
 */
package com.galvoto.studio.discounts.dialogs

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.galvoto.analytics.extensions.getLocalizedMessage
import com.galvoto.api.common.extensions.yearMonthDayFormat
import com.galvoto.dialogs.R
import com.galvoto.dialogs.SuperDialogFragment
import com.galvoto.floatingmessages.ToastMessageBuilderHelper
import com.galvoto.floatingmessages.ToastMessageManager
import com.galvoto.global.extensions.convertToDayMonthYear
import com.galvoto.global.extensions.getDate
import com.galvoto.studio.databinding.FragmentEditCouponDialogBinding
import com.galvoto.studio.discounts.api.DiscountsRequests
import com.galvoto.studio.discounts.models.CouponCode
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.subjects.PublishSubject
import java.util.Date

class EditCouponCodeDialogFragment : SuperDialogFragment(), View.OnClickListener {
    companion object {
        private const val TAG = "EDIT_COUPON_DIALOG_FRAG"
        private const val NAME = "EditCouponCodePopup"
        private const val KEY_COUPON_CODE = "COUPON_CODE_KEY"
        private const val KEY_IS_FROM_EDIT_BUTTON = "IS_FROM_EDIT_BUTTON_KEY"
        /**
         * On cancel this emits -1 when the dialog was opened from the edit button; otherwise it
         * emits the coupon id, or 0 if the id is null.
         */
        val editCanceled = PublishSubject.create<Int>()
        val savedCoupon = PublishSubject.create<CouponCode>()

        fun newInstance(
            coupon: CouponCode,
            isFromEditButton: Boolean? = false
        ): EditCouponCodeDialogFragment {
            val fragment = EditCouponCodeDialogFragment()
            val bundle = Bundle()
            bundle.putParcelable(KEY_COUPON_CODE, coupon)
            // A null flag is stored as false, so the Boolean read back in onCreate is only null
            // when the arguments are absent.
            bundle.putBoolean(KEY_IS_FROM_EDIT_BUTTON, isFromEditButton ?: false)
            fragment.arguments = bundle
            return fragment
        }

    }

    override val tagName = TAG
    override val propertyName: String? = NAME
    override fun getTheme(): Int = R.style.dialogPopup

    private var binding: FragmentEditCouponDialogBinding? = null

    private var coupon: CouponCode? = null
    private var isFromEditButton: Boolean? = null
    /**
     * Starts as the coupon's own flag and follows later option clicks; the coupon itself is only
     * changed on save.
     */
    private var isNeverExpire: Boolean? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentEditCouponDialogBinding.inflate(inflater, container, false)
        return binding!!.root
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        coupon = arguments?.getParcelable(KEY_COUPON_CODE)
        isFromEditButton = arguments?.getBoolean(KEY_IS_FROM_EDIT_BUTTON)
        isNeverExpire = coupon?.neverExpire
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Start the picker at today's date, and set the minimum to now so earlier dates cannot be
        // picked.
        val date = Date().time.convertToDayMonthYear()
        binding?.apply {
            datePicker.updateDate(date.first.toInt(), date.second.toInt(), date.third.toInt())
            datePicker.minDate = System.currentTimeMillis()

            // Listeners are attached only when a coupon was passed, so without one every button
            // stays inert.
            coupon?.let {
                if (it.neverExpire) {
                    nonExpiringOption.isChecked = true
                    datePicker.visibility = View.GONE
                } else {
                    expiringOption.isChecked = true
                    datePicker.visibility = View.VISIBLE
                }
                saveButton.setOnClickListener(this@EditCouponCodeDialogFragment)
                cancelButton.setOnClickListener(this@EditCouponCodeDialogFragment)
                nonExpiringOption.setOnClickListener(this@EditCouponCodeDialogFragment)
                expiringOption.setOnClickListener(this@EditCouponCodeDialogFragment)
            }

        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drop the binding so the destroyed view is not held; later safe calls on it then do
        // nothing.
        binding = null
    }

    override fun onClick(v: View?) {
        v?.id?.let {
            // Without a coupon, every click is ignored, including the two option buttons.
            val savedCoupon = coupon ?: return
            when (it) {
                com.galvoto.studio.R.id.cancelButton -> {
                    // If the flag is missing, cancel neither emits nor dismisses.
                    val isFromEditButtonBuffer = isFromEditButton ?: return
                    if (isFromEditButtonBuffer) {
                        editCanceled.onNext(-1)
                    } else {
                        editCanceled.onNext(savedCoupon.id ?: 0)
                    }
                    dismiss()
                }
                com.galvoto.studio.R.id.saveButton -> {
                    // Writes the choice into the shared coupon object in place; if no choice was
                    // recorded, the coupon keeps its own value.
                    savedCoupon.neverExpire = isNeverExpire ?: savedCoupon.neverExpire
                    onSaveCouponCode()
                }
                com.galvoto.studio.R.id.nonExpiringOption -> {
                    isNeverExpire = true
                    binding?.datePicker?.visibility = View.GONE
                }
                com.galvoto.studio.R.id.expiringOption -> {
                    isNeverExpire = false
                    binding?.datePicker?.visibility = View.VISIBLE
                }
            }
        }
    }

    private fun onSaveCouponCode() {
        val savedCoupon = coupon ?: return
        val params = DiscountsRequests.Params.build {
            couponCode = savedCoupon
        }
        // A never-expiring coupon sends a null date; otherwise the picker date is formatted by
        // yearMonthDayFormat, which also yields null if the view is already gone.
        params.couponCode.expirationDate =
            if (savedCoupon.neverExpire) null else binding?.datePicker?.getDate()?.yearMonthDayFormat()
        // Results are handled on the main thread: success publishes the returned coupon and closes
        // the dialog, while an error shows a toast and leaves the dialog open for another try. The
        // subscription is added to onCreateViewCompositeDisposable when that is non-null.
        DiscountsRequests.reactivateCouponCode(params)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                Companion.savedCoupon.onNext(it)
                dismiss()
            }, { error ->
                ToastMessageManager.getInstance().showMessage(
                    context, view, ToastMessageBuilderHelper.getErrorMessageBuilder()
                        .setTitle(error.getLocalizedMessage(context))
                )
            }).let { onCreateViewCompositeDisposable?.add(it) }
    }

}
