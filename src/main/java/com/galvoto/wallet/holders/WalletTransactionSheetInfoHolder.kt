/*
 * Supplies a FlexibleAdapter label/value row for a transaction sheet. label is a string resource
 * id shown through idToString, and value is the optional text beside it. canClick decides both the
 * value's color and whether the value accepts taps. Taps on the value publish true on the shared
 * onTransactionSheetInfoClick subject, and that event does not say which row was tapped. The label
 * id is also the row's model, so equality and hashCode depend on it alone.
 */
package com.galvoto.wallet.holders

import android.content.Context
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.galvoto.global.extensions.changeVisibility
import com.galvoto.global.extensions.idToColor
import com.galvoto.global.extensions.idToString
import com.galvoto.wallet.R
import com.galvoto.wallet.databinding.RecyclerviewWalletTransactionSheetInfoBinding
import eu.davidea.flexibleadapter.FlexibleAdapter
import eu.davidea.flexibleadapter.items.AbstractFlexibleItem
import eu.davidea.flexibleadapter.items.IFlexible
import eu.davidea.flexibleadapter.items.IHolder
import eu.davidea.viewholders.FlexibleViewHolder
import io.reactivex.rxjava3.subjects.PublishSubject
import com.galvoto.global.R as GlobalR

class WalletTransactionSheetInfoHolder(val label: Int, val value: String? = null, private val canClick:Boolean? =false) :
    AbstractFlexibleItem<WalletTransactionSheetInfoHolder.ViewHolder>(),
    IHolder<Int> {

    companion object {
        private const val TAG = "WALLET_TX_SHEET_HOLDER"
        val onTransactionSheetInfoClick = PublishSubject.create<Boolean>()
        val LAYOUT_ID = R.layout.recyclerview_wallet_transaction_sheet_info

    }

    class ViewHolder(view: View, adapter: FlexibleAdapter<*>) : FlexibleViewHolder(view, adapter) {
        val binding: RecyclerviewWalletTransactionSheetInfoBinding =
            RecyclerviewWalletTransactionSheetInfoBinding.bind(view)

        init {
            binding.walletTransactionSheetInfoValueTextView.setOnClickListener(this)
        }

        override fun onClick(view: View?) {
            // The default FlexibleViewHolder handling runs before the event is published.
            super.onClick(view)

            when (view?.id) {
                R.id.walletTransactionSheetInfoValueTextView -> {


                    onTransactionSheetInfoClick.onNext(true)
                }
                else -> {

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
        adapter: FlexibleAdapter<IFlexible<RecyclerView.ViewHolder>>,
        holder: ViewHolder?,
        position: Int,
        payloads: MutableList<Any>?
    ) {



        holder?.binding?.let {

            val context = it.root.context

            it.walletTransactionSheetInfoLabelTextView.text = label.idToString(context)
            it.walletTransactionSheetInfoValueTextView.apply {
                text = value
                // Only an explicit true selects the interactive color; false or null use the
                // primary color.
                setTextColor( (if (canClick == true) GlobalR.color.appInteractiveColor  else GlobalR.color.appPrimaryColor).idToColor(context))
                // changeVisibility receives value != null, so the value view's visibility follows
                // whether a value was given.
                changeVisibility(this,value!=null)

                // Set on each bind, after init's setOnClickListener has marked the view clickable.
                // Rows whose canClick is not true therefore stop the value view from taking taps.
                isClickable = (canClick == true)

            }

        }


    }

    /**
     * Two rows with the same label id are equal even when their value or canClick differ, since
     * only the model is compared.
     */
    override fun equals(other: Any?): Boolean {
        return if (this === other) true
        else if (javaClass != other?.javaClass) false
        else if (other !is WalletTransactionSheetInfoHolder) false
        else model == other.model


    }

    override fun hashCode(): Int {
        return model.hashCode()
    }


    override fun getModel(): Int {
        return label
    }
}
