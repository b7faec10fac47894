/*
 * Draws the single GalvoTo Pay row in a FlexibleAdapter list. bindViewHolder gives the view holder
 * the item's activity, then uses status.isConnected to choose the description text, set the toggle
 * and show or hide the info and money-access sections. The warning view appears only when status
 * yields an information model. Toggle clicks are published on the companion's onToggleGalvoToPay
 * subject, which every instance shares.
 */
package com.galvoto.payments.holders

import android.app.Activity
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.galvoto.global.extensions.changeVisibility
import com.galvoto.global.extensions.idToString
import com.galvoto.models.payments.PaymentAccount
import com.galvoto.models.payments.PaymentAccountStatus
import com.galvoto.payments.R
import com.galvoto.payments.databinding.ViewGalvotoPayConnectBinding
import com.galvoto.studio.payments.extensions.getInformationModel
import eu.davidea.flexibleadapter.FlexibleAdapter
import eu.davidea.flexibleadapter.items.AbstractFlexibleItem
import eu.davidea.flexibleadapter.items.IFlexible
import eu.davidea.flexibleadapter.items.IHolder
import eu.davidea.viewholders.FlexibleViewHolder
import io.reactivex.rxjava3.subjects.PublishSubject

/**
 * List row for the GalvoTo Pay account. Equality and hash use only the constant model, so any
 * two instances are equal whatever their status or activity.
 */
class GalvoToPayHolder(
    private var activity: Activity?,
    var status: PaymentAccountStatus
) : AbstractFlexibleItem<GalvoToPayHolder.ViewHolder>(), IHolder<PaymentAccount> {

    /**
     * The non-null assertions throw if the adapter passes a null view or adapter.
     */
    override fun createViewHolder(view: View?, adapter: FlexibleAdapter<IFlexible<RecyclerView.ViewHolder>?>?): ViewHolder {
        return ViewHolder(view!!, adapter!!)
    }

    override fun bindViewHolder(
        adapter: FlexibleAdapter<IFlexible<RecyclerView.ViewHolder>?>?,
        holder: ViewHolder?,
        position: Int,
        payloads: MutableList<Any?>?,
    ) {
        // Replaces whatever activity an earlier bind left in this recycled view holder.
        holder?.update(activity)

        status.apply {
            val isConnected = this.isConnected

            holder?.binding?.apply {
                val context = root.context

                galvoToPayDescriptionTextView.text = if (isConnected) {
                    com.galvoto.translations.R.string.txt_payments_connected_galvoto_pay.idToString(context)
                } else {
                    com.galvoto.translations.R.string.txt_payments_connect_galvoto_pay.idToString(context)
                }

                // Because the toggle is set from status on every bind, a tap that never reaches
                // status is undone when the row is rebound.
                galvoToPayToggleButton.isChecked=isConnected

                galvoToPayInfoTitleTextView.changeVisibility(isConnected)
                galvoToPayInfoDescriptionTextView.changeVisibility(isConnected)
                galvoToPayMoneyAccessTitleTextView.changeVisibility(isConnected)
                // The two condition strings become bullet lines, such as " • A\n • B". The text is
                // rebuilt on each bind even while the view is hidden.
                galvoToPayMoneyAccessDescriptionTextView.apply {
                    text = String.format(
                        " • %s\n • %s",
                        com.galvoto.translations.R.string.txt_galvoto_pay_condition_1.idToString(context),
                        com.galvoto.translations.R.string.txt_galvoto_pay_condition_2.idToString(context)
                    )

                    changeVisibility(isConnected)
                }
                galvoToPayWarningMessageView.apply {
                    // A null information model hides the warning. setData runs only for a non-null
                    // model, so a hidden warning keeps its earlier data.
                    val informationModel = status.getInformationModel()
                    this.changeVisibility(informationModel != null)
                    informationModel?.let { this.setData(it) }
                }
            }
        }
    }

    /**
     * The model is a constant, so every instance has the same hashCode.
     */
    override fun getModel() = PaymentAccount.GALVOTO_PAY

    override fun getLayoutRes(): Int = LAYOUT_ID

    override fun hashCode(): Int = model.hashCode()

    /**
     * The javaClass comparison means a subclass instance is never equal to this class.
     */
    override fun equals(other: Any?): Boolean = this === other || (javaClass == other?.javaClass && other is GalvoToPayHolder && model == other.model)

    class ViewHolder(view: View?, adapter: FlexibleAdapter<*>?) : FlexibleViewHolder(view!!, adapter), View.OnClickListener {
        val binding: ViewGalvotoPayConnectBinding = ViewGalvotoPayConnectBinding.bind(view!!)
        private var activity: Activity? = null

        init {
            binding.galvoToPayToggleButton.setOnClickListener(this)
        }

        fun update(activity: Activity?) {
            this.activity = activity
        }

        override fun onClick(view: View?) {
            super.onClick(view)

            when (view?.id) {
                // Sends the toggle's checked state as read when the click arrives. Clicks on other
                // views send nothing.
                R.id.galvoToPayToggleButton -> onToggleGalvoToPay.onNext(binding.galvoToPayToggleButton.isChecked)
            }
        }
    }

    companion object {
        private const val TAG = "GALVOTO_PAYPAL_HOLDER"

        val LAYOUT_ID = R.layout.view_galvoto_pay_connect

        /**
         * A PublishSubject replays nothing, so a subscriber sees only toggles made after it
         * subscribes.
         */
        val onToggleGalvoToPay = PublishSubject.create<Boolean>()
    }
}
