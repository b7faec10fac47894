/*
 * Builds the sound kit menu as two large option rows, each pushing another screen through
 * mainCallbacks when tapped, and sets the navigation title once the view exists. loadOptions fills
 * the adapter inherited from SuperMenuFragment, and rows appear in the order they are added, with
 * uploaded kits first and collaborations second.
 */
package com.galvoto.content.soundkit

import android.os.Bundle
import android.view.View

import com.galvoto.content.collaborations.CollaborationsListFragment
import com.galvoto.content.collaborations.models.CollaborationContentType
import com.galvoto.designsystem.R
import com.galvoto.fragments.SuperMenuFragment
import com.galvoto.global.extensions.idToString
import com.galvoto.models.menus.Option
import com.galvoto.translations.R as TranslationsR
import com.galvoto.views.holders.BigOptionHolder

class SoundKitMenuFragment : SuperMenuFragment() {
    companion object {
        private const val TAG = "SOUND_KIT_MENU_FRAG"
        private const val NAME = "SoundKitMenuScreen"

        const val SOUND_KIT_CODE = "SOUND_KIT_CODE"

        fun newInstance(): SoundKitMenuFragment {
            return SoundKitMenuFragment()
        }
    }

    override val propertyName: String = NAME

    override val tagName: String = TAG

    override fun loadOptions() {
        // Clearing first means a repeated call rebuilds the list instead of appending duplicate
        // rows.
        adapter.clear()
        // The click lambda reads mainCallbacks only when tapped, so a tap with no host callbacks
        // attached does nothing.
        val soundKitsPosition = BigOptionHolder(
            Option(
                icon = R.drawable.ic_sound_kit_line_24,
                title = TranslationsR.string.lb_uploaded,
                onClick = {
                    mainCallbacks?.pushFragment(SoundKitsReviewFragment.newInstance())
                }
            )
        )
        adapter.addItem(soundKitsPosition)

        val collaborationsPosition = BigOptionHolder(
            Option(
                icon = R.drawable.ic_collaboration_line_24,
                title = TranslationsR.string.lb_collaborations,
                onClick = {
                    mainCallbacks?.pushFragment(
                        CollaborationsListFragment.newInstance(CollaborationContentType.SOUND_KIT)
                    )
                }
            )
        )
        adapter.addItem(collaborationsPosition)

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs after super.onViewCreated, with the string id resolved through the fragment's
        // context.
        mainCallbacks?.setNavigationTitle(
            TranslationsR.string.lb_sound_kits.idToString(context)
        )
    }
}
