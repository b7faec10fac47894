/*
 * Draws the PayPal row. bindViewHolder sets the icon, the toggle and the description from status
 * and isContainerEnabled, and shows a warning when status yields an information model. It also
 * fills the email field from paypalEmail and attaches a new TextWatcher. The watcher writes each
 * edit back into paypalEmail and enables the save label only for non-blank text. The view holder
 * keeps its own copy of isContainerEnabled, which gates toggle and save clicks. When the container
 * is disabled, a tap on it instead reports PAYPAL on
 * PaymentAccountsFragment.onPaymentAccountDisabled. Toggle and save results go out through
 * subjects in the companion, shared by all rows.
 */
package com.galvoto.payments.holders

import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.galvoto.global.extensions.changeVisibility
import com.galvoto.global.extensions.idToColor
import com.galvoto.global.extensions.idToString
import com.galvoto.global.extensions.isEmailValid
import com.galvoto.models.payments.PaymentAccount
import com.galvoto.models.payments.PaymentAccountStatus
import com.galvoto.payments.PaymentAccountsFragment
import com.galvoto.payments.R
import com.galvoto.payments.databinding.ViewPaypalConnectBinding
import com.galvoto.studio.payments.extensions.getInformationModel
import eu.davidea.flexibleadapter.FlexibleAdapter
import eu.davidea.flexibleadapter.items.AbstractFlexibleItem
import eu.davidea.flexibleadapter.items.IFlexible
import eu.davidea.flexibleadapter.items.IHolder
import eu.davidea.viewholders.FlexibleViewHolder
import io.reactivex.rxjava3.subjects.PublishSubject

class PaypalHolder(
    status: PaymentAccountStatus,
    isContainerEnabled: Boolean, var paypalEmail: String? = null
) : AbstractFlexibleItem<PaypalHolder.ViewHolder>(), IHolder<PaymentAccount> {

    override fun createViewHolder(
        view: View?,
        adapter: FlexibleAdapter<IFlexible<RecyclerView.ViewHolder>?>?
    ): PaypalHolder.ViewHolder {
        return ViewHolder(view!!, adapter!!)
    }

    override fun bindViewHolder(
        adapter: FlexibleAdapter<IFlexible<RecyclerView.ViewHolder>?>?,
        holder: PaypalHolder.ViewHolder?,
        position: Int,
        payloads: MutableList<Any?>?
    ) {

        // A new watcher is built on each bind and captures this holder and this item, so edits
        // always update the item that is currently bound.
        val emailWatcher = object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

                // A null sequence returns before paypalEmail is touched. Blank text such as "  "
                // disables the label but is still stored below.
                if (s == null) return

                if (!s.isNullOrBlank()) {

                    holder?.binding?.apply {
                        paypalEmailSaveLabel.apply {
                            setTextColor(com.galvoto.global.R.color.appInteractiveColor.idToColor(root.context))
                            isEnabled = true
                        }
                    }
                } else {
                    holder?.binding?.apply {
                        paypalEmailSaveLabel.apply {
                            setTextColor(com.galvoto.global.R.color.appDisabledColor.idToColor(root.context))
                            isEnabled = false
                        }
                    }
                }
                // Every change is stored, blank text included, so a later rebind restores the
                // typed text through setText.
                paypalEmail = s.toString()
            }

            override fun afterTextChanged(s: Editable?) {
            }
        }

        // Drop the watcher left over from the previous bind of this view holder
        holder?.let { it.binding.paypalEmailEditText.removeTextChangedListener(it.watcher) }

        // onClick reads this copy to decide whether toggle and save clicks count.
        holder?.update(isContainerEnabled)

        status.apply {
            val isConnected = this.isConnected

            holder?.binding?.apply {
                val context = root.context

                // The disabled icon marks a row whose account cannot be used, and the toggle below
                // is disabled to match.
                val res: Int = if (isContainerEnabled)
                    com.galvoto.global.R.drawable.ic_paypal_40
                else
                    com.galvoto.global.R.drawable.ic_paypal_disabled_40

                paypalImageView.setImageResource(res)

                paypalDescriptionTextView.text = if (isConnected) {
                    com.galvoto.translations.R.string.txt_payments_connected_paypal.idToString(context)

                } else {
                    com.galvoto.translations.R.string.txt_payments_connect_paypal.idToString(context)
                }

                paypalToggleButton.apply {
                    this.isChecked = isConnected
                    isEnabled = isContainerEnabled
                }


                // The email label, field and save label are hidden on every bind, whatever the
                // status.
                paypalEmailLabelTextView.changeVisibility(false)
                paypalEmailEditText.apply {
                    // The old watcher is already removed and the new one is not yet attached, so
                    // restoring the text fires neither of them. It therefore neither rewrites
                    // paypalEmail nor recolours the label.
                    setText(paypalEmail)
                    addTextChangedListener(emailWatcher)
                    changeVisibility(false)
                }

                paypalEmailSaveLabel.apply {
                    changeVisibility(false)
                    // The colour follows the watcher's blank rule, applied to the stored email
                    // before any typing.
                    setTextColor(
                        (if (!paypalEmail.isNullOrBlank()) com.galvoto.global.R.color.appInteractiveColor else com.galvoto.global.R.color.appDisabledColor)
                            .idToColor(root.context)
                    )
                }

                paypalWarningMessageView.apply {
                    val informationModel = status.getInformationModel()
                    changeVisibility(informationModel != null)
                    informationModel?.let { this.setData(it) }
                }
            }
            // Stored so the next bind of this view holder can remove it before attaching its own.
            holder?.watcher = emailWatcher
        }
    }

    /**
     * PAYPAL is constant, so all PaypalHolder instances hash and compare as equal.
     */
    override fun hashCode(): Int = model.hashCode()

    override fun equals(other: Any?): Boolean = this === other || (javaClass == other?.javaClass && other is PaypalHolder && model == other.model)

    override fun getLayoutRes(): Int = LAYOUT_ID

    override fun getModel(): PaymentAccount = PaymentAccount.PAYPAL

    /**
     * Plain mutable properties initialised from the constructor. They take effect on the next
     * bind.
     */
    var status: PaymentAccountStatus = status
    var isContainerEnabled: Boolean = isContainerEnabled

    class ViewHolder(view: View?, adapter: FlexibleAdapter<*>?) : FlexibleViewHolder(view!!, adapter), View.OnClickListener {
        val binding: ViewPaypalConnectBinding = ViewPaypalConnectBinding.bind(view!!)
        /**
         * Starts false, so before the first bind toggle and save clicks are dropped and a
         * container click reports the account as disabled.
         */
        private var isContainerEnabled = false

        var watcher: TextWatcher? = null

        init {
            binding.apply {
                // this@ViewHolder is needed because inside binding.apply a bare this is the
                // binding.
                paypalToggleButton.setOnClickListener(this@ViewHolder)
                paypalEmailSaveLabel.setOnClickListener(this@ViewHolder)
                paypalHolderContainer.setOnClickListener(this@ViewHolder)
            }
        }

        fun update(isContainerEnabled: Boolean) {
            this.isContainerEnabled = isContainerEnabled
        }

        override fun onClick(view: View?) {
            super.onClick(view)

            when (view?.id) {
                R.id.paypalToggleButton -> {
                    if (!isContainerEnabled) return
                    onTogglePaypal.onNext(binding.paypalToggleButton.isChecked)
                }

                R.id.paypalEmailSaveLabel -> {
                    if (!isContainerEnabled) return
                    // The check reads the field's current text, not paypalEmail. An invalid entry
                    // such as "abc" sends an empty string rather than nothing.
                    if (binding.paypalEmailEditText.text.toString().isEmailValid()) {
                        onSavePaypalEmail.onNext(binding.paypalEmailEditText.text.toString())
                    } else {
                        onSavePaypalEmail.onNext("")
                    }
                }

                R.id.paypalHolderContainer -> {
                    // When the container is enabled, a tap on it gets only the base
                    // FlexibleViewHolder handling.
                    if (!isContainerEnabled)
                        PaymentAccountsFragment.onPaymentAccountDisabled.onNext(PaymentAccount.PAYPAL)
                }
            }
        }
    }

    companion object {
        private const val TAG = "PAYPAL_HOLDER"

        val LAYOUT_ID = R.layout.view_paypal_connect

        val onTogglePaypal = PublishSubject.create<Boolean>()

        /**
         * Both subjects live in the companion, so subscribers receive events from every
         * PaypalHolder row.
         */
        val onSavePaypalEmail = PublishSubject.create<String>()
    }
}
