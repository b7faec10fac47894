/*
 * Holds a product's contract selections in two shapes: review objects read from a track, album or
 * sound kit fragment, and editable contract forms grouped as regular, free and exclusive, read
 * from a map of fragments. Each companion builder fills one shape and leaves the other empty.
 * updateContractsLists copies the three form lists from another instance and clears the review
 * list, so from then on the form lists drive the label and the queries.
 */
package com.galvoto.content.contracts.models

import android.content.Context

import com.galvoto.content.ContentWrapper
import com.galvoto.forms.interfaces.ModelForm
import com.galvoto.fragment.AlbumFormFragment
import com.galvoto.fragment.ContractFormFragment
import com.galvoto.fragment.SoundKitFormFragment
import com.galvoto.fragment.TrackFormFragment
import com.galvoto.global.exceptions.ParsingException
import com.galvoto.global.extensions.idToString
import com.galvoto.licenses.models.Category
import com.galvoto.licenses.models.ContractReview
import com.galvoto.translations.R

class SellingPreferencesForm(
    var enabledContracts : List<ContractReview> = emptyList(),
    var regularContracts : List<ContractForm> = emptyList(),
    var freeContracts : List<ContractForm> = emptyList(),
    var exclusiveContracts : List<ContractForm> = emptyList(),
    var isExclusiveOfferOnly: Boolean = false
) : ModelForm {

    companion object {
        @Throws(ParsingException::class)
        fun initWith(trackFragment: TrackFormFragment) : SellingPreferencesForm {
            // mapNotNull drops any item for which getContractReview returns null, and a null
            // anywhere in the safe-call chain gives an empty list rather than failing.
            val enabledContracts = (trackFragment.attachedContractsEnabled?.pageInventoryContractReviewFragment?.content?.mapNotNull {
                ContentWrapper.contractStoreCallbacks.getContractReview(it?.inventoryContractReviewFragment)
            }) ?: emptyList()

            return SellingPreferencesForm(enabledContracts)
        }

        @Throws(ParsingException::class)
        fun initWith(albumFragment: AlbumFormFragment) : SellingPreferencesForm {
            val enabledContracts = (albumFragment.attachedContractsEnabled?.pageInventoryContractReviewFragment?.content?.mapNotNull {
                ContentWrapper.contractStoreCallbacks.getContractReview(it?.inventoryContractReviewFragment)
            }) ?: emptyList()

            return SellingPreferencesForm(enabledContracts)
        }

        @Throws(ParsingException::class)
        fun initWith(soundKitFragment: SoundKitFormFragment) : SellingPreferencesForm {
            val enabledContracts = (soundKitFragment.attachedContractsEnabled?.pageInventoryContractReviewFragment?.content?.mapNotNull {
                ContentWrapper.contractStoreCallbacks.getContractReview(it?.inventoryContractReviewFragment)
            }) ?: emptyList()

            return SellingPreferencesForm(enabledContracts)
        }

        @Throws(ParsingException::class)
        fun initWith(map : Map<String, List<ContractFormFragment>>
        ) : SellingPreferencesForm {
            // A key missing from the map gives an empty list, and fragments for which
            // ContractForm.initWith returns null are dropped.
            val regularContracts = (map["regular"]?.mapNotNull { ContractForm.initWith(it) }) ?: emptyList()
            val freeContracts = (map["free"]?.mapNotNull { ContractForm.initWith(it) }) ?: emptyList()
            val exclusiveContracts = (map["exclusive"]?.mapNotNull { ContractForm.initWith(it) }) ?: emptyList()
            // Only the first enabled exclusive contract decides the flag. For example, with a
            // disabled offer-only contract followed by an enabled one that is not offer-only, the
            // result is false.
            val exclusiveContract = exclusiveContracts.firstOrNull {it.isEnabled()}
            val isExclusiveOfferOnly = exclusiveContract?.offerOnly ?: false

            return SellingPreferencesForm(
                regularContracts = regularContracts,
                freeContracts = freeContracts,
                exclusiveContracts = exclusiveContracts,
                enabledContracts = emptyList(),
                isExclusiveOfferOnly = isExclusiveOfferOnly
            )
        }

    }

    /**
     * isExclusiveOfferOnly is not copied. Clearing enabledContracts makes getLabel and
     * getContractsEnableReview rely on the copied form lists instead.
     */
    fun updateContractsLists(sellingPreferencesForm: SellingPreferencesForm) {
        regularContracts = sellingPreferencesForm.regularContracts
        freeContracts = sellingPreferencesForm.freeContracts
        exclusiveContracts = sellingPreferencesForm.exclusiveContracts
        enabledContracts = emptyList()
    }

    override fun getLabel(context: Context): String {
        // Review titles take priority whenever any exist. Otherwise only the first category with
        // enabled forms is shown, in the order regular, free, exclusive. For example, enabled
        // regular "A" and enabled free "B" give the label "A" alone.
        return if(enabledContracts.isNotEmpty()) {
            enabledContracts.joinToString(",") { it.title }
        } else if (areContractsDisabled()) {
            R.string.lb_not_for_sale.idToString(context)
        } else if (getEnabledContracts(regularContracts).isNotEmpty()) {
            getEnabledContracts(regularContracts).joinToString (",") { it.title }
        } else if (getEnabledContracts(freeContracts).isNotEmpty()) {
            getEnabledContracts(freeContracts).joinToString (",") { it.title }
        } else if (getEnabledContracts(exclusiveContracts).isNotEmpty()) {
            getEnabledContracts(exclusiveContracts).joinToString (",") { it.title }
        } else {
            R.string.lb_not_for_sale.idToString(context)
        }


    }

    /**
     * Counts lists that are merely non-empty, so this is true even when no contract is switched
     * on.
     */
    fun hasContracts(): Boolean {
        return enabledContracts.isNotEmpty() || regularContracts.isNotEmpty() || freeContracts.isNotEmpty() || exclusiveContracts.isNotEmpty()
    }

    /**
     * Enabled here means the form's isEnableInputForm switch is on, not ContractForm.isEnabled()
     * as used when reading the exclusive flag.
     */
    private fun hasEnabledContracts(contracts: List<ContractForm>): Boolean {
        return contracts.any {
            it.isEnableInputForm.isOn
        }
    }

    private fun getEnabledContracts(contracts: List<ContractForm>): List<ContractForm> {
        return contracts.filter {
            it.isEnableInputForm.isOn
        }
    }

    /**
     * Unlike getLabel, this returns the enabled forms from every category, concatenated as
     * regular, then free, then exclusive.
     */
    fun getContractsEnable(): List<ContractForm> {
        val enabledContracts = mutableListOf<ContractForm>()

        val enabledRegularContracts = getEnabledContracts(regularContracts)
        val enabledFreeContracts = getEnabledContracts(freeContracts)
        val enabledExclusiveContracts = getEnabledContracts(exclusiveContracts)
        enabledContracts.addAll(enabledRegularContracts)
        enabledContracts.addAll(enabledFreeContracts)
        enabledContracts.addAll(enabledExclusiveContracts)

        return enabledContracts
    }

    /**
     * Filters on each review's own enabled flag, so a review that is present but switched off is
     * excluded.
     */
    fun getContractsEnableReview(): List<ContractReview> {
        return enabledContracts.filter{it.enabled}
    }

    private fun areContractsDisabled(): Boolean {
        return !hasEnabledContracts(regularContracts) && !hasEnabledContracts(freeContracts) && !hasEnabledContracts(exclusiveContracts)
    }

    /**
     * Returns a constant zero, so this form never reports missing required fields.
     */
    override fun missingRequiredFields(): Int {
        return 0
    }

    fun hasEnableExclusiveContracts(): Boolean {
        // True if either shape holds an enabled exclusive contract: an enabled exclusive form, or
        // a review that is enabled and in the EXCLUSIVE category.
        return getEnabledContracts(exclusiveContracts).isNotEmpty() || enabledContracts.filter{ it.enabled && it.category == Category.EXCLUSIVE }.isNotEmpty()
    }

}
