/*
 * Models one editable contract entry: an enable toggle and a price input form, plus title, default
 * price, offer-only flag, deliverables and category. The companion factories build it from one of
 * three fragment types, replacing null fields with defaults and resolving deliverables and
 * category through ContentWrapper.contractStoreCallbacks. They throw ParsingException when the
 * fragment or its id is null. After construction, the user's edits live in isEnableInputForm and
 * priceDataInputForm, so enabled state and price are read from those forms rather than from the
 * constructor arguments.
 */
package com.galvoto.content.contracts.models

import android.content.Context
import android.text.InputType

import com.galvoto.analytics.AnalyticsManager
import com.galvoto.content.ContentWrapper
import com.galvoto.forms.inputs.DataInputEditForm
import com.galvoto.forms.inputs.DataInputForm
import com.galvoto.forms.interfaces.ModelForm
import com.galvoto.forms.models.DataToggleForm
import com.galvoto.fragment.ContractFormFragment
import com.galvoto.fragment.ContractFragment
import com.galvoto.fragment.TrackPreferencesContractFragment
import com.galvoto.global.exceptions.ParsingException
import com.galvoto.global.extensions.moneyToDouble
import com.galvoto.global.extensions.toMoneyFormat
import com.galvoto.global.extensions.idToString
import com.galvoto.global.interfaces.Identifiable
import com.galvoto.licenses.models.Category
import com.galvoto.licenses.models.Deliverable
import com.galvoto.models.forms.LabelData
import com.galvoto.translations.R

class ContractForm(
    val id: String,
    var title: String,
    var defaultPrice: Double,
    price: Double,
    isEnabled: Boolean,
    var offerOnly: Boolean,
    val deliverables: List<Deliverable>?,
    val category: Category?,
) : ModelForm, Identifiable {

    /**
     * Recomputed from id on every read, giving the same value as identifier; both input forms use
     * it as their id.
     */
    val identifiable: Int
        get() = id.hashCode()

    override fun getLabel(context: Context?): String = title

    /**
     * Reads the toggle, so the result follows user edits, not the isEnabled argument.
     */
    override fun isEnabled(): Boolean = isEnableInputForm.isOn

    val isEnableInputForm = DataToggleForm(
        id = identifiable,
        titleRes = R.string.lb_enable,
        isOn = isEnabled
    )
    /**
     * Commas produced by toMoneyFormat are stripped so the field holds a plain number that the
     * decimal, signed numeric input type can edit.
     */
    val priceDataInputForm = DataInputForm(
        id = identifiable,
        dataInputEditForm = DataInputEditForm(
            value = price.toMoneyFormat().replace(",", ""),
            hint = LabelData(R.string.placeholder_number),
            inputType = InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_FLAG_DECIMAL or InputType.TYPE_NUMBER_FLAG_SIGNED,
            drawableIconRes = com.galvoto.designsystem.R.drawable.ic_currency_dollar_line_24
        ),
        titleMessage = LabelData(R.string.lb_price)
    )

    override val identifier: Int = id.hashCode()

    /**
     * Branch order matters: offerOnly wins even for a FREE category. A null category is not FREE,
     * so it shows the price text.
     */
    fun getValueLabel(context: Context?) = when {
        offerOnly -> R.string.lb_offer_only.idToString(context)
        category != Category.FREE -> priceDataInputForm.sanitizedValue
        else -> "-"
    }

    /**
     * Exact Double equality between defaultPrice and the parsed current text of the price field.
     */
    fun isDefaultValue() =
        defaultPrice == priceDataInputForm.sanitizedValue.moneyToDouble()

    fun resetDefaultPrice() {
        // Uses the same formatting as the initial price so the field text looks the same as a
        // freshly built form.
        priceDataInputForm.dataInputEditForm.value = defaultPrice.toMoneyFormat().replace(",", "")
    }

    /**
     * Copies only toggle state, raw price text, title and defaultPrice; id, offerOnly,
     * deliverables and category keep this instance's values.
     */
    fun update(contractForm: ContractForm) {
        isEnableInputForm.isOn = contractForm.isEnableInputForm.isOn
        priceDataInputForm.dataInputEditForm.value = contractForm.priceDataInputForm.dataInputEditForm.value
        title = contractForm.title
        defaultPrice = contractForm.defaultPrice
    }

    companion object {
        @Throws(ParsingException::class)
        fun initWith(contractFragment: ContractFragment?) = contractFragment?.let {
            ContractForm(
                id = it.id
                    ?: throw ParsingException.decodingException(it.id.toString(), "contractFragment.id is Null"),
                title = it.title.orEmpty(),
                defaultPrice = it.defaultPrice ?: 0.0,
                price = it.price ?: (it.defaultPrice ?: 0.0),
                isEnabled = it.enabled ?: false,
                offerOnly = it.offerOnly ?: false,
                deliverables = it.deliverables?.mapNotNull { deliverable ->
                    ContentWrapper.contractStoreCallbacks.getContractDeliverable(
                        deliverable?.rawValue ?: ""
                    )
                } ?: listOf(),
                category = ContentWrapper.contractStoreCallbacks.getContractCategory(it.category?.rawValue
                    ?: "")
            )
        } ?: throw ParsingException.decodingException(contractFragment.toString(), "contractFragment is Null")

        @Throws(ParsingException::class)
        fun initWith(contractFragment: ContractFormFragment?) = contractFragment?.let {
            ContractForm(
                id = it.id
                    ?: throw ParsingException.decodingException(it.id.toString(), "contractFragment.id is Null"),
                title = it.title.orEmpty(),
                defaultPrice = it.defaultPrice ?: 0.0,
                price = it.attachment?.contractAttachmentFragment?.price ?: (it.defaultPrice ?: 0.0),
                isEnabled = it.attachment?.contractAttachmentFragment?.isEnabled ?: false,
                offerOnly = it.attachment?.contractAttachmentFragment?.offerOnly ?: it.offerOnly ?: false,
                deliverables = it.deliverables?.mapNotNull { deliverable ->
                    ContentWrapper.contractStoreCallbacks.getContractDeliverable(
                        deliverable?.rawValue ?: ""
                    )
                } ?: listOf(),
                category = ContentWrapper.contractStoreCallbacks.getContractCategory(it.category?.rawValue
                    ?: "")
            )
        } ?: throw ParsingException.decodingException(contractFragment.toString(), "contractFragment is Null")

        /**
         * Runs the throwing ContractFormFragment factory through AnalyticsManager.runSafelyAndLog.
         */
        fun initWithSafe(contractFragment: ContractFormFragment?) =
            AnalyticsManager.runSafelyAndLog {
                initWith(contractFragment)
            }

        /**
         * Unlike the other factories, a null price becomes 0.0, not defaultPrice: price null and
         * defaultPrice 12.5 makes isDefaultValue compare 12.5 with a zero price.
         */
        @Throws(ParsingException::class)
        fun initWith(contractFragment: TrackPreferencesContractFragment?) =
            contractFragment?.let {
                ContractForm(
                    id = it.id
                        ?: throw ParsingException.decodingException(
                            it.id.toString(),
                            "contractFragment.id is Null"
                        ),
                    title = it.title.orEmpty(),
                    defaultPrice = it.defaultPrice ?: 0.0,
                    price = it.price ?: 0.0,
                    isEnabled = it.enabled ?: false,
                    offerOnly = it.offerOnly ?: false,
                    deliverables = it.deliverables?.mapNotNull { deliverable ->
                        ContentWrapper.contractStoreCallbacks.getContractDeliverable(
                            deliverable?.rawValue ?: ""
                        )
                    } ?: listOf(),
                    category = ContentWrapper.contractStoreCallbacks.getContractCategory(
                        it.category?.rawValue
                            ?: ""
                    )
                )
            } ?: throw ParsingException.decodingException(contractFragment.toString(), "contractFragment is Null")

        /**
         * Runs the throwing TrackPreferencesContractFragment factory through
         * AnalyticsManager.runSafelyAndLog.
         */
        fun initWithSafe(contractFragment: TrackPreferencesContractFragment?) =
            AnalyticsManager.runSafelyAndLog {
                initWith(contractFragment)
            }
    }
}
