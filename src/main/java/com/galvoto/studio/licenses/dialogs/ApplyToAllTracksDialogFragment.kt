/*
 * Asks whether a default license price should be applied to all tracks, showing that price
 * money-formatted in the description. The answer goes out through a companion-level subject shared
 * by every instance. Confirming emits true and cancelling emits false, each after the dialog is
 * dismissed on the UI thread. The price travels in the arguments bundle that newInstance sets.
 */
package com.galvoto.studio.licenses.dialogs

import android.os.Bundle
import android.view.View

import com.galvoto.dialogs.ActionDialogFragment
import com.galvoto.global.extensions.idToString
import com.galvoto.global.extensions.toMoneyFormat
import com.galvoto.translations.R.string

import io.reactivex.rxjava3.subjects.PublishSubject

@Deprecated("Remove after migration of Licenses (Contracts) to V3 is completed")
class ApplyToAllTracksDialogFragment: ActionDialogFragment() {

    /**
     * Each read returns a new lambda, which does nothing if the fragment has no activity.
     */
    override val confirmAction: () -> Unit
        get() = {
            activity?.runOnUiThread {
                // The dismiss call comes before the emission, so subscribers react while the
                // dialog is already closing.
                dismiss()
                onApplyPriceObservable.onNext(true)
            }
        }

    override val cancelAction: () -> Unit
        get() = {
            activity?.runOnUiThread {
                dismiss()
                onApplyPriceObservable.onNext(false)
            }
        }

    override val tagName: String
        get() = TAG

    override val propertyName: String
        get() = NAME

    private var price: Double? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            // Bundle.getDouble returns 0.0 when the key is absent, so price is non-null whenever
            // arguments exist.
            price = it.getDouble(KEY_PRICE)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val price = price?.toMoneyFormat()
        titleTextView?.text = string.lb_apply_default_track_price.idToString(context)
        // The translated text serves as a format string with the money-formatted price as its
        // argument. A null price is formatted as null.
        descriptionTextView?.text = String.format(string.txt_update_default_license_price.idToString(context), price)
        confirmButton?.text = string.lb_ok.idToString(context)
    }

    companion object {
        const val TAG = "APPLY_TO_ALL_TRACKS_DIA_FRAG"

        private const val NAME = "ApplyToAllTracksPopup"

        /**
         * This subject never completes. Subscribers see only emissions made after they subscribe,
         * and they must dispose of their own subscriptions.
         */
        val onApplyPriceObservable: PublishSubject<Boolean> = PublishSubject.create()

        private const val KEY_PRICE = "PRICE_KEY"

        fun newInstance(price: Double): ApplyToAllTracksDialogFragment {
            val fragment = ApplyToAllTracksDialogFragment()
            val args = Bundle()
            args.putDouble(KEY_PRICE, price)
            fragment.arguments = args
            return fragment
        }
    }

}
