/*
 * Shows one ContractForm as a FlexibleAdapter row with its label, deliverables, an editable price,
 * an enable toggle, an offer-only checkbox and a reset-price button. bindViewHolder detaches the
 * row's previous price watcher, hands the form and Actions to the ViewHolder, fills every view
 * from the form, and then attaches a new DataInputFieldTextWatcher whose type check runs
 * onTypeChanged. The ViewHolder handles clicks by changing the stored form, reporting through
 * Actions and asking the adapter to rebind the row, so the views are always redrawn from the
 * form's state. Equality and hash come only from the model's identifiable value.
 */
package com.galvoto.content.contracts.holders

import android.content.Context
import android.text.TextWatcher
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.galvoto.content.R
import com.galvoto.content.contracts.models.ContractForm
import com.galvoto.content.databinding.RecyclerviewContractFormBinding
import com.galvoto.forms.inputs.DataInputFieldTextWatcher
import com.galvoto.global.extensions.changeVisibility
import com.galvoto.global.extensions.fadeVisibility
import com.galvoto.global.extensions.getValueWhenStartWithZero
import com.galvoto.global.extensions.idToString
import com.galvoto.global.extensions.isMoneyValid
import com.galvoto.global.extensions.moneyToDouble
import com.galvoto.global.extensions.toSpannableString
import com.galvoto.licenses.models.Category
import com.galvoto.views.components.basic.GalvoToImageButton
import eu.davidea.flexibleadapter.FlexibleAdapter
import eu.davidea.flexibleadapter.items.AbstractFlexibleItem
import eu.davidea.flexibleadapter.items.IFlexible
import eu.davidea.flexibleadapter.items.IHolder
import eu.davidea.viewholders.FlexibleViewHolder

class ContractFormHolder(
        private val contractForm: ContractForm,
        private var actions: Actions?,
        private var isFromTracks: Boolean = true
) : AbstractFlexibleItem<ContractFormHolder.ViewHolder>(), IHolder<ContractForm> {
    companion object {
        private const val TAG = "LICENSE_REVIEW_HOLDER"
        val LAYOUT_ID = R.layout.recyclerview_contract_form
    }

    override fun createViewHolder(view: View, adapter: FlexibleAdapter<IFlexible<RecyclerView.ViewHolder>>): ViewHolder {
        return ViewHolder(view, adapter)
    }

    override fun bindViewHolder(adapter: FlexibleAdapter<IFlexible<RecyclerView.ViewHolder>>, holder: ViewHolder?, position: Int, payloads: MutableList<Any?>?) {
        // A recycled holder may still carry the watcher of the form it showed before, so it is
        // detached first; otherwise the setText below would feed that other form's price input and
        // fire a price callback.
        holder?.let { viewHolder ->
            viewHolder.watcher?.let {
                viewHolder.binding.contractFormEditPriceEditText.removeTextChangedListener(it)
            }
            // The ViewHolder keeps its own reference to the form and Actions because its click
            // handler runs outside this method.
            viewHolder.update(contractForm, actions)
            val watcherPrice = DataInputFieldTextWatcher(
                    contractForm.priceDataInputForm,
                    viewHolder.binding.contractFormEditPriceEditText,
                    onTypeCheck = { text -> onTypeChanged(text, viewHolder.binding.contractFormRefreshButton) })

            viewHolder.binding.let { layout ->
                val context: Context = layout.root.context

                val sublabel = contractForm.deliverables
                        ?.map { it.getLabel(context) }
                        ?.joinToString(", ")

                layout.contractFormTitleTextView.text = contractForm.getLabel(context)
                layout.contractFormSubTitleTextView.run {
                    text = sublabel
                    // Only a blank label hides the subtitle; when deliverables is null, sublabel
                    // is null, the check is false and the view stays visible with empty text.
                    visibility = if (sublabel?.isBlank() == true) View.GONE else View.VISIBLE
                }

                (layout.contractFormEditPriceEditText).run {
                    setText(contractForm.priceDataInputForm.dataInputEditForm.value.toSpannableString())
                    hint = "0.00"
                    addTextChangedListener(watcherPrice)
                    // The price can be edited only while the form is switched on and not marked
                    // offer-only.
                    isEnabled = contractForm.isEnableInputForm.isOn && !contractForm.offerOnly
                    changeVisibility(contractForm.category != Category.FREE)
                }

                (layout.contractFormPriceTextView).run {
                    changeVisibility(contractForm.category != Category.FREE)
                    text = String.format("%s:", com.galvoto.translations.R.string.lb_price.idToString(context))
                }

                (layout.contractFormRefreshButton).run {
                    // The reset button appears only when the price is editable, the category is
                    // not FREE and the form's price differs from its default.
                    changeVisibility(contractForm.category != Category.FREE &&
                            !contractForm.isDefaultValue() &&
                            contractForm.isEnableInputForm.isOn && !contractForm.offerOnly)
                }
                (layout.contractFormEnableToggleButton).run {
                    isChecked = contractForm.isEnableInputForm.isOn
                    // A null isActive leaves the toggle disabled.
                    isEnabled = contractForm.isEnableInputForm.isActive ?: false
                }
                (layout.contractFormSeparatorView).changeVisibility(isFromTracks && contractForm.category == Category.EXCLUSIVE)
                (layout.contractFormCheckBox).run {
                    isChecked = contractForm.offerOnly
                    isEnabled = contractForm.isEnableInputForm.isOn
                    changeVisibility(isFromTracks && contractForm.category == Category.EXCLUSIVE)
                }
                (layout.contractFormCheckBoxTitleTextView).changeVisibility(isFromTracks && contractForm.category == Category.EXCLUSIVE)
            }
            // Kept so the next bind and the reset click can detach this exact watcher.
            viewHolder.watcher = watcherPrice
        }
    }

    /**
     * The actions and isFromTracks values are ignored, so two holders for forms with the same
     * identifiable are treated as the same adapter item.
     */
    override fun equals(other: Any?): Boolean = this === other || (javaClass == other?.javaClass
            && other is ContractFormHolder
            && model.identifiable == other.model.identifiable)


    override fun hashCode(): Int {
        return model.identifiable
    }

    override fun getLayoutRes(): Int {
        return LAYOUT_ID
    }

    override fun getModel(): ContractForm {
        return contractForm
    }

    private fun onTypeChanged(text: String, refreshButton: GalvoToImageButton?) : Boolean {
        val value = text.moneyToDouble()
        // Any comma, a second dot or a value above 9999.0 rejects the text; for example "$12.5.0"
        // has two dots and fails here whatever its parsed value.
        val isPriceExceeded = value > 9999.0 || text.count { it == '.' } > 1 || text.count { it == ',' } > 0
        // Since && binds tighter than ||, this is true when the text starts with '$' and the rest
        // passes isMoneyValid, or when the text is just "$".
        val matchPrice = null != text.firstOrNull()?.takeIf { it == '$' } && text.removePrefix("$").isMoneyValid() || text == "$"
        var isValid = if (isPriceExceeded) false else matchPrice

        refreshButton?.let {
            // The button fades in or out on every keystroke, whether or not the text is valid: it
            // hides as soon as the typed amount equals defaultPrice.
            it.fadeVisibility(if(text.trim().moneyToDouble() == contractForm.defaultPrice) View.GONE else View.VISIBLE)
        }

        // The listener is told about the change for valid text, and also for invalid text when
        // getValueWhenStartWithZero returns a value.
        if (isValid || text.getValueWhenStartWithZero() != null) {
            actions?.onPriceChanged(contractForm)
        }

        // The result goes back to the watcher as the verdict of its type check.
        return isValid
    }

    interface Actions {
        fun onPriceChanged(contractForm: ContractForm)
        fun onEnableChanged(contractForm: ContractForm)
    }

    class ViewHolder(
            view: View,
            val adapter: FlexibleAdapter<*>
    ) : FlexibleViewHolder(view, adapter) {
        val binding = RecyclerviewContractFormBinding.bind(view)

        private var contractForm: ContractForm? = null
        private var actions: Actions? = null

        var watcher: TextWatcher? = null

        /**
         * The holder itself listens for all three controls, and onClick tells them apart by view
         * id.
         */
        init {
            binding.contractFormRefreshButton.setOnClickListener(this)
            binding.contractFormEnableToggleButton.setOnClickListener(this)
            binding.contractFormCheckBox.setOnClickListener(this)
        }

        fun update(contractForm: ContractForm, actions: Actions?) {
            this.contractForm = contractForm
            this.actions = actions
        }

        override fun onClick(view: View?) {
            super.onClick(view)
            // Clicks that arrive before the first bind are ignored.
            val form = contractForm ?: return
            when (view?.id) {
                R.id.contractFormRefreshButton -> {
                    form.resetDefaultPrice()
                    binding.run {
                        contractFormRefreshButton.visibility = View.GONE
                        val binding = contractFormEditPriceEditText
                        // The watcher is detached while the default price is written back, so the
                        // restored text does not pass through onTypeChanged; it is attached again
                        // once the listener has been told.
                        watcher?.let { binding.removeTextChangedListener(it) }
                        binding.setText(form.priceDataInputForm.dataInputEditForm.value.toSpannableString())
                        actions?.onPriceChanged(form)
                        binding.addTextChangedListener(watcher)
                    }
                }
                R.id.contractFormEnableToggleButton -> {
                    val isChecked = binding.contractFormEnableToggleButton.isChecked
                    form.isEnableInputForm.isOn = isChecked
                    actions?.onEnableChanged(form)
                    // The rebind redraws the price field's enabled state, the reset button and the
                    // checkbox from the new isOn value.
                    adapter.notifyItemChanged(adapterPosition)
                    binding.contractFormEditPriceEditText.clearFocus()
                }
                R.id.contractFormCheckBox -> {
                    // The checkbox's new state becomes the form's offerOnly flag, which the rebind
                    // then uses to lock or unlock the price field.
                    form.offerOnly = binding.contractFormCheckBox.isChecked
                    actions?.onEnableChanged(form)
                    adapter.notifyItemChanged(adapterPosition)
                    binding.contractFormEditPriceEditText.clearFocus()
                }
            }
        }
    }
}
