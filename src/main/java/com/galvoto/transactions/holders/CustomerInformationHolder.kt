/*
 * Adapter item that lists a transaction's customer as name, email, phone and address rows, with
 * the email and phone rows tappable. bindViewHolder reads the customer from getCustomerTransaction
 * once, passes the activity, email and phone to the ViewHolder through update, then fills the
 * rows. The ViewHolder keeps those values in mutable fields that onClick reads later. Because the
 * holder is reused for other items, update has to run on every bind. Equality rests on the
 * transaction itself.
 */
package com.galvoto.transactions.holders

import android.text.util.Linkify
import android.view.View
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.galvoto.global.extensions.idToString
import com.galvoto.global.extensions.openDial
import com.galvoto.global.extensions.openEmail
import com.galvoto.transactions.R
import com.galvoto.transactions.databinding.RecyclerviewCustomerInformationBinding
import com.galvoto.transactions.interfaces.GalvoToTransaction
import eu.davidea.flexibleadapter.FlexibleAdapter
import eu.davidea.flexibleadapter.items.AbstractFlexibleItem
import eu.davidea.flexibleadapter.items.IFlexible
import eu.davidea.flexibleadapter.items.IHolder
import eu.davidea.viewholders.FlexibleViewHolder

class CustomerInformationHolder(private val activity: FragmentActivity?, private val transaction: GalvoToTransaction) : AbstractFlexibleItem<CustomerInformationHolder.ViewHolder>(), IHolder<GalvoToTransaction> {
    companion object { val LAYOUT_ID = R.layout.recyclerview_customer_information; private const val TAG = "CUSTOMER_INFO_HOLDER" }
    class ViewHolder(view: View, adapter: FlexibleAdapter<*>) : FlexibleViewHolder(view, adapter) {
        val binding: RecyclerviewCustomerInformationBinding = RecyclerviewCustomerInformationBinding.bind(view)
        /**
         * These stay null until the first update; a tap before then, or while a value is null,
         * does nothing.
         */
        private var activity: FragmentActivity? = null
        private var email: String? = null
        private var phone: String? = null

        /**
         * The holder itself listens for clicks on both rows, so taps arrive in onClick below.
         */
        init {
            binding.customerInfoEmailInfoView.setOnClickListener(this)
            binding.customerInfoPhoneInfoView.setOnClickListener(this)
        }

        fun update(activity: FragmentActivity?, email: String?, phone: String?){
            this.activity = activity
            this.email = email
            this.phone = phone
        }

        override fun onClick(view: View?) {
            when (view?.id) {
                // Opening mail or the dialer needs both a stored value and a non-null activity;
                // taps on any other view go to the FlexibleViewHolder handling.
                R.id.customerInfoEmailInfoView -> email?.let { activity?.openEmail(it)}
                R.id.customerInfoPhoneInfoView -> phone?.let { activity?.openDial(it)}
                else -> { super.onClick(view) }
            }
        }
    }

    override fun createViewHolder(view: View, adapter: FlexibleAdapter<IFlexible<RecyclerView.ViewHolder>>): ViewHolder = ViewHolder(view, adapter)

    override fun bindViewHolder(adapter: FlexibleAdapter<IFlexible<RecyclerView.ViewHolder>>?, holder: ViewHolder?, position: Int, payloads: MutableList<Any>?) {
        holder?.let {
            val customerTransaction = transaction.getCustomerTransaction()
            // Stores the values for onClick before the rows are drawn, replacing whatever the
            // previous item left in this recycled holder.
            it.update(activity, customerTransaction.email, customerTransaction.phoneNumber)
            val binding = it.binding
            val context = binding.root.context

            // The profile wins whenever it exists: with a profile but no displayName the name is
            // null and the row shows an empty string, not customerTransaction.name.
            val name = if(customerTransaction.account?.profile != null) customerTransaction.account?.profile?.displayName else customerTransaction.name
            binding.customerInfoNameInfoView.bindText(idToString(com.galvoto.translations.R.string.lb_name, context), name ?: "")
            binding.customerInfoEmailInfoView.let {
                email -> email.bindText(idToString(com.galvoto.translations.R.string.lb_email, context), customerTransaction.email)
                // Each contact row gets the Linkify mask for its content and the interactive label
                // colour; the phone row below repeats the same pair.
                email.setLinkifyTag(Linkify.EMAIL_ADDRESSES)
                email.setTextColors(labelTextColorRes = com.galvoto.global.R.color.appInteractiveColor)
            }
            binding.customerInfoPhoneInfoView.let {
                phone -> phone.bindText(idToString(com.galvoto.translations.R.string.lb_phone, context), customerTransaction.phoneNumber ?: "")
                phone.setLinkifyTag(Linkify.PHONE_NUMBERS)
                phone.setTextColors(labelTextColorRes = com.galvoto.global.R.color.appInteractiveColor)
            }
            binding.customerInfoAddressInfoView.bindText(idToString(com.galvoto.translations.R.string.lb_address, context), customerTransaction.fullAddress)
        }
    }

    /**
     * Compares the transactions returned by getModel, so holders for equal transactions are equal
     * whatever activity they hold.
     */
    override fun equals(other: Any?): Boolean {
        return when {
            this === other -> true
            javaClass != other?.javaClass -> false
            else -> { other as CustomerInformationHolder; model == other.model }
        }
    }

    override fun hashCode(): Int = model.hashCode()
    override fun getLayoutRes(): Int = LAYOUT_ID
    override fun getModel(): GalvoToTransaction = transaction
}
