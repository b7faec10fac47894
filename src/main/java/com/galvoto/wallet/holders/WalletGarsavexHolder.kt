/*
 * Adapts a terms-acceptance block into a FlexibleAdapter list item whose model is the stored
 * checked state. Each bind hands the item's activity and callback to its ViewHolder, then rebuilds
 * the visible state: header visibility, a label with two tappable links, the checkbox from
 * isTermsChecked, and two numbered info cards. The ViewHolder turns checkbox taps into action
 * calls and description taps into opening the supported-countries page. A checkbox tap does not
 * change isTermsChecked here, so a later rebind shows the stored value unless update was called
 * first.
 */
package com.galvoto.wallet.holders

import android.app.Activity
import android.text.method.LinkMovementMethod
import android.view.View
import androidx.annotation.StringRes
import androidx.recyclerview.widget.RecyclerView
import com.galvoto.global.extensions.changeVisibility
import com.galvoto.global.extensions.idToString
import com.galvoto.global.extensions.openWebPage
import com.galvoto.global.extensions.setSpannableDoubleStringWithClick
import com.galvoto.models.forms.LabelData
import com.galvoto.wallet.R
import com.galvoto.wallet.databinding.RecyclerviewWalletGarsavexBinding
import eu.davidea.flexibleadapter.FlexibleAdapter
import eu.davidea.flexibleadapter.items.AbstractFlexibleItem
import eu.davidea.flexibleadapter.items.IFlexible
import eu.davidea.flexibleadapter.items.IHolder
import eu.davidea.viewholders.FlexibleViewHolder

class WalletGarsavexHolder(
    private var isTermsChecked: Boolean,
    private val activity: Activity?,
    private val isToShowHeader: Boolean = true,
    private val action: ((Boolean) -> Unit)? = null,
    @StringRes private val checkboxLabelRes: Int
) : AbstractFlexibleItem<WalletGarsavexHolder.ViewHolder>(), IHolder<Boolean> {

    companion object {
        private const val TAG = "WALLET_GARSAVEX"

        val LAYOUT_ID = R.layout.recyclerview_wallet_garsavex

        private const val GARSAVEX_SUPPORTED_COUNTRIES =
            "https://www.garsavex.com/supported-countries"
    }

    /**
     * Keeps only the click targets and callbacks; activity and action stay null until the first
     * bind, so the safe calls ignore taps that come before it.
     */
    class ViewHolder(
        view: View,
        adapter: FlexibleAdapter<*>
    ) : FlexibleViewHolder(view, adapter) {

        val binding = RecyclerviewWalletGarsavexBinding.bind(view)

        private var action: ((Boolean) -> Unit)? = null
        private var activity: Activity? = null

        init {
            binding.walletGarsavexAcceptTermsCheckbox.setOnClickListener(this)
            binding.walletGarsavexDescriptionTextView.setOnClickListener(this)
            // Without LinkMovementMethod, the clickable spans set on this text in bindViewHolder
            // would not react to taps.
            binding.walletGarsavexAcceptTermsTextView.movementMethod = LinkMovementMethod.getInstance()
        }

        fun update(activity: Activity?, action: ((Boolean) -> Unit)?) {
            this.action = action
            this.activity = activity
        }

        /**
         * The base handling always runs first, but the item's own actions fire only while the row
         * view is enabled. For the checkbox, the value passed is its isChecked as read when the
         * click is handled.
         */
        override fun onClick(v: View?) {
            super.onClick(v)
            if (itemView.isEnabled) {
                when (v?.id) {
                    R.id.walletGarsavexAcceptTermsCheckbox -> action?.invoke(binding.walletGarsavexAcceptTermsCheckbox.isChecked)
                    R.id.walletGarsavexDescriptionTextView -> activity?.openWebPage(GARSAVEX_SUPPORTED_COUNTRIES)
                }
            }
        }
    }

    override fun getLayoutRes(): Int {
        return LAYOUT_ID
    }

    override fun createViewHolder(
        view: View,
        adapter: FlexibleAdapter<IFlexible<RecyclerView.ViewHolder>>
    ): ViewHolder {
        return ViewHolder(view, adapter)
    }

    override fun bindViewHolder(
        adapter: FlexibleAdapter<IFlexible<RecyclerView.ViewHolder>>?,
        holder: ViewHolder?,
        position: Int,
        payloads: MutableList<Any?>?
    ) {
        holder?.apply {
            update(activity, action)
            binding.walletGarsavexHeaderTitleTextView.changeVisibility(isToShowHeader)
            // Builds the label from checkboxLabelRes and makes two parts of it clickable, each
            // opening its own policy page through the activity; nothing opens when activity is
            // null.
            binding.walletGarsavexAcceptTermsTextView.text = checkboxLabelRes.idToString(binding.root.context)
                .setSpannableDoubleStringWithClick(
                    context = binding.root.context,
                    stringClickableText1 = com.galvoto.translations.R.string.lb_privacy_policy,
                    stringClickableText2 = com.galvoto.translations.R.string.lb_garsavex_policy,
                    colorSpannable = com.galvoto.global.R.color.appInteractiveColor,
                    onClick1 = { activity?.openWebPage("https://www.studio.example/privacy-policy") },
                    onClick2 = { activity?.openWebPage("https://www.garsavex.com/privacy-notice") }
                )
            // Reapplied on each bind because a recycled view keeps whatever checkbox state it last
            // showed.
            binding.walletGarsavexAcceptTermsCheckbox.isChecked = isTermsChecked
            binding.walletGarsavexCardInfo1View.updateView(
                "1",
                R.color.walletGarsavexBackgroundColor,
                LabelData(com.galvoto.translations.R.string.lb_get_valid_id)
            )
            binding.walletGarsavexCardInfo2View.updateView(
                "2",
                R.color.walletGarsavexBackgroundColor,
                LabelData(com.galvoto.translations.R.string.lb_follow_the_instructions)
            )
        }
    }

    /**
     * Two items are equal whenever their checked states match, whatever their other fields.
     */
    override fun equals(other: Any?): Boolean {
        return if (this === other) {
            true
        } else {
            other is WalletGarsavexHolder && model == other.model
        }
    }

    /**
     * Constant for the class, so equal items (same checked state) always share a hash, even after
     * update changes the model.
     */
    override fun hashCode(): Int {
        return LAYOUT_ID.hashCode()
    }

    /**
     * Changes the model and so the result of equals; the view shows the new value only after the
     * item is bound again.
     */
    fun update(isTermsChecked: Boolean) {
        this.isTermsChecked = isTermsChecked
    }

    override fun getModel(): Boolean {
        return isTermsChecked
    }
}
