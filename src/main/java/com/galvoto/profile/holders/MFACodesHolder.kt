/*
 * Shows multi-factor recovery codes as a QR image and as formatted text in a FlexibleAdapter row.
 * A tap on the text passes the model to the item's action. A long press copies the raw codes to
 * the clipboard and shows an information toast. The ViewHolder is a nested, not inner, class, so
 * bindViewHolder first hands it the activity, fragment, action and model through update. Only then
 * does it fill the views, so the handlers act on the item last bound. Equality and hashing depend
 * only on the model.
 */
package com.galvoto.profile.holders

import android.app.Activity
import android.view.View
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.galvoto.floatingmessages.ToastMessageBuilderHelper
import com.galvoto.floatingmessages.ToastMessageManager
import com.galvoto.global.extensions.copyTextToClipboard
import com.galvoto.global.extensions.idToString
import com.galvoto.profile.R
import com.galvoto.profile.account.models.MFACodes
import com.galvoto.profile.databinding.RecyclerviewMfaCodesBinding
import eu.davidea.flexibleadapter.FlexibleAdapter
import eu.davidea.flexibleadapter.items.AbstractFlexibleItem
import eu.davidea.flexibleadapter.items.IFlexible
import eu.davidea.flexibleadapter.items.IHolder
import eu.davidea.viewholders.FlexibleViewHolder

class MFACodesHolder(
    private val activity: Activity?,
    private val fragment: Fragment?,
    private val mfaCodes: MFACodes,
    private var action: (MFACodes) -> Unit,
) : AbstractFlexibleItem<MFACodesHolder.ViewHolder>(), IHolder<MFACodes> {

    companion object {
        private const val TAG = "MFA_CODES_HOLDER"

        private val LAYOUT_ID = R.layout.recyclerview_mfa_codes
    }

    /**
     * Being a nested class, the holder keeps its own copies of what the handlers need, filled by
     * update.
     */
    class ViewHolder(view: View, adapter: FlexibleAdapter<*>) : FlexibleViewHolder(view, adapter) {
        val binding = RecyclerviewMfaCodesBinding.bind(view)

        /**
         * These fields stay null until the first update. Until then a tap does nothing and a long
         * press falls through to the return of false.
         */
        private var mfaCodes: MFACodes? = null
        private var activity: Activity? = null
        private var fragment: Fragment? = null
        private var action: ((MFACodes) -> Unit)? = null

        init {
            // Only the codes text gets tap and long-press listeners. The holder itself handles
            // both and filters on the view id.
            binding.codesTextView.apply {
                setOnClickListener(this@ViewHolder)
                setOnLongClickListener(this@ViewHolder)
            }
        }

        fun update(
            activity: Activity?,
            fragment: Fragment?,
            action: (MFACodes) -> Unit,
            mfaCodes: MFACodes
        ) {
            this.action = action
            this.mfaCodes = mfaCodes
            this.activity = activity
            this.fragment = fragment
        }

        override fun onClick(view: View?) {
            super.onClick(view)

            when (view?.id) {
                R.id.codesTextView -> {
                    // When no model is set, the branch returns without invoking the action.
                    action?.invoke(mfaCodes ?: return)
                }
            }
        }

        override fun onLongClick(view: View?): Boolean {
            when (view?.id) {
                // The raw codes are copied, not the formatted text on screen. If they are null the
                // method returns false right away, so no toast appears.
                R.id.codesTextView -> {
                    (mfaCodes?.codes ?: return false).copyTextToClipboard(
                        activity,
                        com.galvoto.translations.R.string.lb_copy.idToString(activity)
                    )
                    // The toast uses the application context and is tied to this row's view.
                    ToastMessageManager.instance.showMessage(
                        activity?.applicationContext,
                        view = itemView,
                        ToastMessageBuilderHelper.informationMessageBuilder.setTitle(
                            com.galvoto.translations.R.string.txt_code_copied_clipboard
                        )
                    )

                    // Returning true consumes the long press so it is not handled further.
                    return true
                }
            }

            // A long press on any other view falls through to the base handling.
            return super.onLongClick(view)
        }

    }

    override fun createViewHolder(
        view: View,
        adapter: FlexibleAdapter<IFlexible<RecyclerView.ViewHolder>>
    ): ViewHolder {
        return ViewHolder(view, adapter)
    }

    override fun bindViewHolder(
        adapter: FlexibleAdapter<IFlexible<RecyclerView.ViewHolder>>,
        holder: ViewHolder?,
        position: Int,
        payloads: MutableList<Any>
    ) {
        // update runs before the views are filled, so the click handlers see this item's model and
        // action.
        holder?.update(activity, fragment, action, mfaCodes)
        holder?.binding?.apply {
            // The QR image is built from the model's URL and the text from its formatted codes on
            // every bind.
            qrCodeImageView.updateQRCode(mfaCodes.urlQRCodes)
            codesTextView.text = mfaCodes.getCodesFormatted()
        }
    }

    override fun getLayoutRes(): Int = LAYOUT_ID

    override fun hashCode(): Int {
        return getModel().hashCode()
    }

    /**
     * Items are equal only when they are the same class and wrap equal models, which matches
     * hashCode.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false
        other as MFACodesHolder
        return getModel() == other.getModel()
    }

    override fun getModel(): MFACodes = mfaCodes
}
