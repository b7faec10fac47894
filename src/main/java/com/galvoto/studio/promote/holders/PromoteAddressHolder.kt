/*
 * Shows the billing address card in a FlexibleAdapter list and reports taps through a stream
 * shared by all instances. bindViewHolder passes the callbacks to the ViewHolder, then reads the
 * form's address and validity flag. From these it picks the card background, icon visibility,
 * edit-button style and tint, and whether the error text shows. A missing form counts as valid, so
 * the card keeps its normal style with empty texts. Taps on the card or the edit button emit true
 * on the companion's onEditAddress subject; the click path does not use the stored callbacks.
 */
package com.galvoto.studio.promote.holders

import android.annotation.SuppressLint
import android.view.View

import androidx.recyclerview.widget.RecyclerView

import com.galvoto.global.extensions.changeVisibility
import com.galvoto.global.extensions.idToColor
import com.galvoto.global.extensions.idToDrawable
import com.galvoto.global.extensions.tintColor
import com.galvoto.global.interfaces.MainActivityCallbacks
import com.galvoto.studio.R
import com.galvoto.studio.databinding.RecyclerviewPromoteAddressBinding
import com.galvoto.studio.promote.models.form.BillingAddressForm

import eu.davidea.flexibleadapter.FlexibleAdapter
import eu.davidea.flexibleadapter.items.AbstractFlexibleItem
import eu.davidea.flexibleadapter.items.IFlexible
import eu.davidea.flexibleadapter.items.IHolder
import eu.davidea.viewholders.FlexibleViewHolder

import io.reactivex.rxjava3.subjects.PublishSubject

class PromoteAddressHolder(
    var mainActivityCallbacks: MainActivityCallbacks?,
    var form: BillingAddressForm?
) : AbstractFlexibleItem<PromoteAddressHolder.ViewHolder>(),
    IHolder<BillingAddressForm> {

    override fun createViewHolder(
        view: View,
        adapter: FlexibleAdapter<IFlexible<RecyclerView.ViewHolder>>
    ): ViewHolder = ViewHolder(view, adapter)

    @SuppressLint("SetTextI18n")
    override fun bindViewHolder(
        adapter: FlexibleAdapter<IFlexible<RecyclerView.ViewHolder>>?,
        holder: ViewHolder?,
        position: Int,
        payloads: MutableList<Any>?
    ) {
        holder?.update(this.mainActivityCallbacks)

        holder?.binding?.apply {

            val address = form?.address
            // A null form, or a null flag, counts as valid, so the error styling appears only when
            // the form explicitly says the address is invalid.
            val hasValidAddress = form?.hasValidAddress ?: true

            promoteAddressContainer.setBackgroundResource(
                if (hasValidAddress) {
                    com.galvoto.global.R.drawable.bg_promote_address
                } else {
                    com.galvoto.global.R.drawable.bg_promote_address_error
                }
            )

            promoteAddressIcon.changeVisibility(hasValidAddress)
            // A null street1 leaves the title empty.
            promoteAddressTitleTextView.text = address?.street1
            promoteAddressLocationTextView.text =
                if (address == null) "" else "${address.city ?: ""}, ${address.countryCode ?: ""}"
            promoteAddressNameTextView.text =
                if (address == null) "" else "${address.firstName ?: ""} ${address.lastName ?: ""}"

            promoteAddressEditButton.setBackgroundResource(
                if (hasValidAddress) {
                    com.galvoto.global.R.drawable.bt_background_additional_neutral
                } else {
                    com.galvoto.global.R.drawable.bt_background_additional_light
                }
            )

            // An invalid address gets the edit icon tinted with appInteractiveColor; a valid one
            // gets the untinted icon. If the drawable lookup returns null, the tint is skipped.
            promoteAddressEditButton.setImageDrawable(
                if (!hasValidAddress) {
                    com.galvoto.designsystem.R.drawable.ic_edit_01_line_24.idToDrawable(promoteAddressEditButton.context)
                        ?.tintColor(
                            R.color.appInteractiveColor.idToColor(promoteAddressEditButton.context)
                        )
                } else {
                    com.galvoto.designsystem.R.drawable.ic_edit_01_line_24.idToDrawable(promoteAddressEditButton.context)
                }
            )

            promoteAddressErrorTextView.changeVisibility(!hasValidAddress)

        }
    }

    /**
     * The model is nullable. Kotlin's hashCode on null gives 0, so all items without a form hash
     * the same.
     */
    override fun hashCode(): Int = this.model.hashCode()

    /**
     * Items compare by form, so two items with null forms are equal.
     */
    override fun equals(other: Any?): Boolean = (
            this === other ||
                    (
                            other != null &&
                                    this.javaClass == other.javaClass &&
                                    other is PromoteAddressHolder &&
                                    this.model == other.model
                            )
            )

    override fun getLayoutRes(): Int = LAYOUT_ID

    override fun getModel(): BillingAddressForm? = this.form

    companion object {
        private const val TAG = "PROMOTE_ADDRESS_HOLDER"

        /**
         * Lives in the companion, so every address item and holder emits into this one subject. As
         * a PublishSubject, it delivers only to observers already subscribed and replays nothing.
         */
        val onEditAddress: PublishSubject<Boolean> =
            PublishSubject.create()

        val LAYOUT_ID = R.layout.recyclerview_promote_address
    }

    class ViewHolder(
        view: View,
        adapter: FlexibleAdapter<*>
    ) : FlexibleViewHolder(view, adapter) {
        /**
         * Set on each bind, but onClick never reads it.
         */
        private var mainActivityCallbacks: MainActivityCallbacks? = null
        val binding = RecyclerviewPromoteAddressBinding.bind(view)

        init {
            binding.promoteAddressContainer.setOnClickListener(this)
            binding.promoteAddressEditButton.setOnClickListener(this)
        }

        fun update(mainActivityCallbacks: MainActivityCallbacks?) {
            this.mainActivityCallbacks = mainActivityCallbacks
        }

        override fun onClick(view: View?) {
            super.onClick(view)

            when (view?.id) {
                R.id.promoteAddressContainer,
                R.id.promoteAddressEditButton -> {
                    // Both the card and the edit button emit the same value, so a subscriber
                    // cannot tell which was tapped.
                    onEditAddress.onNext(true)
                }
            }

        }
    }
}
