/*
 * Builds the options bottom sheet for one contract in the contracts list and publishes the user's
 * pick instead of acting on it. The contract arrives as a parcelable argument set by newInstance
 * and is read back in onCreate. loadOptions then turns its status, featured flag and category into
 * option rows. Tapping a row pushes the action with the contract onto the shared onContractAction
 * subject, where the list screen picks it up.
 */
package com.galvoto.licenses.list

import android.os.Bundle
import com.galvoto.licenses.models.Category
import com.galvoto.licenses.models.ContractReview
import com.galvoto.licenses.models.ContractStatus
import com.galvoto.models.menus.Option
import com.galvoto.sheets.fragments.SimpleOptionsSheetFragment
import com.galvoto.sheets.holders.OptionSheetHolder
import eu.davidea.flexibleadapter.items.IFlexible
import io.reactivex.rxjava3.subjects.PublishSubject
import com.galvoto.designsystem.R as DesignSystemR
import com.galvoto.global.R as GlobalR
import com.galvoto.translations.R as TranslationsR

/**
 * A contract's options in the contracts list: edit it, feature or unfeature it (published ones),
 * restore an archived one, or delete it.
 */
class ContractOptionsSheetFragment : SimpleOptionsSheetFragment() {

    enum class Action { EDIT, FEATURE, UNFEATURE, RESTORE, DELETE }

    companion object {
        private const val TAG = "CONTRACT_OPTIONS_SHEET"
        private const val NAME = "ContractOptionsSheet"
        private const val KEY_CONTRACT = "CONTRACT_KEY"

        /**
         * Emits the chosen action with the contract it is for; the open contracts list carries it out.
         */
        val onContractAction: PublishSubject<Pair<Action, ContractReview>> = PublishSubject.create()

        /**
         * The contract travels in the arguments bundle, so it is still there when the fragment is
         * recreated. onCreate reads it back under the same key.
         */
        fun newInstance(contract: ContractReview) = ContractOptionsSheetFragment().apply {
            arguments = Bundle().apply { putParcelable(KEY_CONTRACT, contract) }
        }
    }

    override val tagName: String
        get() = TAG

    override val propertyName: String
        get() = NAME

    private var contract: ContractReview? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        contract = arguments?.getParcelable(KEY_CONTRACT)
    }

    override fun loadOptions(): List<IFlexible<*>> = mutableListOf<IFlexible<*>>().apply {
        // Without a contract, for example when the argument is missing, the sheet shows no
        // options.
        val contract = contract ?: return@apply
        fun option(icon: Int, title: Int, action: Action, color: Int = GlobalR.color.appPrimaryColor) = add(
            OptionSheetHolder(
                Option(icon, color, title, onClick = { onContractAction.onNext(action to contract) }),
                mainActivityCallbacks
            )
        )
        // An archived contract offers restore alone; the early return skips edit, feature and
        // delete.
        if (contract.status == ContractStatus.ARCHIVED) {
            option(DesignSystemR.drawable.ic_archive_line_24, TranslationsR.string.lb_restore, Action.RESTORE)
            return@apply
        }
        option(DesignSystemR.drawable.ic_edit_02_line_24, TranslationsR.string.lb_edit, Action.EDIT)
        // Featuring is offered only for published contracts, and only the opposite of the current
        // featured state. A draft gets edit and, unless it is a song, delete.
        if (contract.status == ContractStatus.PUBLISHED) {
            if (contract.isFeatured) {
                option(DesignSystemR.drawable.ic_star_line_24, TranslationsR.string.lb_unfeature, Action.UNFEATURE)
            } else {
                option(DesignSystemR.drawable.ic_star_line_24, TranslationsR.string.lb_feature, Action.FEATURE)
            }
        }
        // Song contracts never get a delete row; every other category gets it in the negative
        // color.
        if (contract.category != Category.SONG) {
            option(DesignSystemR.drawable.ic_delete_trash_01_line_24, TranslationsR.string.lb_delete, Action.DELETE, GlobalR.color.appNegativeColor)
        }
    }
}
