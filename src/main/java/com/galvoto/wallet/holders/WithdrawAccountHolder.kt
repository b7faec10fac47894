/*
 * Renders the destination account row of a withdrawal list inside a FlexibleAdapter.
 * createViewHolder binds the row layout. bindViewHolder then writes a translated heading ending in
 * a colon, the account label, and an account-type icon with rounded corners loaded through Glide.
 * The PrimaryAccount returned by getModel is the only value that decides hashing and equality.
 */
package com.galvoto.wallet.holders

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.galvoto.global.extensions.idToDimen
import com.galvoto.global.extensions.idToDrawable
import com.galvoto.global.extensions.idToString
import com.galvoto.wallet.R
import com.galvoto.wallet.databinding.RecyclerviewWithdrawAccountBinding
import com.galvoto.wallet.models.PrimaryAccount
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import eu.davidea.flexibleadapter.FlexibleAdapter
import eu.davidea.flexibleadapter.items.AbstractFlexibleItem
import eu.davidea.flexibleadapter.items.IFlexible
import eu.davidea.flexibleadapter.items.IHolder
import eu.davidea.viewholders.FlexibleViewHolder

class WithdrawAccountHolder(private var primaryAccount: PrimaryAccount) : AbstractFlexibleItem<WithdrawAccountHolder.ViewHolder>(), IHolder<PrimaryAccount> {

    companion object {
        private val TAG = "WITHDRAW_ACCOUNT_HOLDER"
        val LAYOUT_ID: Int = R.layout.recyclerview_withdraw_account
    }

    class ViewHolder(view: View, adapter: FlexibleAdapter<*>) : FlexibleViewHolder(view, adapter) {
        val binding: RecyclerviewWithdrawAccountBinding = RecyclerviewWithdrawAccountBinding.bind(view)
    }

    override fun createViewHolder(view: View, adapter: FlexibleAdapter<IFlexible<RecyclerView.ViewHolder>>) = ViewHolder(view, adapter)

    override fun bindViewHolder(adapter: FlexibleAdapter<IFlexible<RecyclerView.ViewHolder>>, holder: ViewHolder?, position: Int, payloads: List<Any>?) {
        holder?.let {
            it.binding.let { binding ->
                binding.withdrawToLabelTextView.text = String.format("%s:", com.galvoto.translations.R.string.lb_withdraw_to.idToString(binding.root.context))
                binding.withdrawAccountLabelTextView.text = primaryAccount.label

                // The corner radius comes from the shared appDefaultRadius dimen, turned into a
                // size by idToDimen, so the icon's rounding follows that one resource.
                RequestOptions().transform(
                    RoundedCorners(
                        com.galvoto.global.R.dimen.appDefaultRadius.idToDimen(binding.root.context)
                    )
                ).also { requestOption ->
                    Glide.with(binding.root.context)
                        .load(primaryAccount.getAccountTypeIconRes().idToDrawable(binding.root.context))
                        .apply(requestOption)
                        .into(binding.withdrawAccountTypeImageView)
                }
            }
        }
    }

    override fun hashCode(): Int {
        // Hashing and equality both go through the account model, so they stay consistent as long
        // as PrimaryAccount's own equals and hashCode agree.
        return model.hashCode()
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as WithdrawAccountHolder

        if (model != other.model) return false

        return true
    }

    override fun getLayoutRes(): Int = LAYOUT_ID
    override fun getModel(): PrimaryAccount = primaryAccount
}
