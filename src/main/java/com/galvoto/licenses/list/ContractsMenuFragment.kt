/*
 * Lists the contract kinds as large option rows, each pushing a contracts list for its type onto
 * the navigation stack. loadOptions clears the adapter before adding rows, so calling it again
 * does not duplicate them.
 */
package com.galvoto.licenses.list

import android.os.Bundle
import android.view.View
import com.galvoto.fragments.SuperMenuFragment
import com.galvoto.global.extensions.idToString
import com.galvoto.licenses.models.ContractType
import com.galvoto.models.menus.Option
import com.galvoto.views.holders.BigOptionHolder

/**
 * Contracts: one entry per kind of content a contract licenses, each opening its contracts list.
 */
class ContractsMenuFragment : SuperMenuFragment() {

    companion object {
        private const val TAG: String = "CONTRACTS_MENU_FRAG"
        private const val NAME: String = "ContractsMenuScreen"

        fun newInstance() = ContractsMenuFragment()
    }

    override val tagName: String
        get() = TAG
    override val propertyName: String
        get() = NAME

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        mainCallbacks?.setNavigationTitle(com.galvoto.translations.R.string.lb_contracts.idToString(context))
    }

    override fun loadOptions() {
        adapter.clear()
        // SERVICE is a ContractType but gets no entry here; only tracks, albums and sound kits are
        // listed.
        addOption(com.galvoto.designsystem.R.drawable.ic_music_note_01_line_24, com.galvoto.translations.R.string.lb_tracks, ContractType.TRACK)
        addOption(com.galvoto.designsystem.R.drawable.ic_disk_02_line_24, com.galvoto.translations.R.string.lb_albums, ContractType.ALBUM)
        addOption(com.galvoto.designsystem.R.drawable.ic_music_note_02_line_24, com.galvoto.translations.R.string.lb_sound_kits, ContractType.SOUND_KIT)
    }

    /**
     * The click lambda captures the type, so each row opens the list for its own type. No color is
     * passed, so the row gets Option's default.
     */
    private fun addOption(iconRes: Int, titleRes: Int, type: ContractType) {
        adapter.addItem(BigOptionHolder(Option(
            icon = iconRes,
            title = titleRes,
            onClick = { mainCallbacks?.pushFragment(ContractsListFragment.newInstance(type)) }
        )))
    }
}
