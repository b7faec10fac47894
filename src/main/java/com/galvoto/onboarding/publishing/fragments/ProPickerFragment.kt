/*
 * Shows a searchable picker of ProSociety entries by filling the state that
 * LocalSearchPickerFragment declares. The second newInstance packs the row index, the preselected
 * index, the society list and an optional PublishingAction into arguments. onCreate unpacks them
 * into selectedValue, indexKey and holders before the superclass runs. onViewCreated then
 * stretches the recycler view to its parent's height.
 */
package com.galvoto.onboarding.publishing.fragments

import android.os.Bundle
import android.view.View
import com.galvoto.fragments.LocalSearchPickerFragment
import com.galvoto.global.extensions.asFrameLayoutParams
import com.galvoto.global.extensions.toArrayList
import com.galvoto.global.extensions.updateHeightToMatchParent
import com.galvoto.models.auth.ProSociety
import com.galvoto.onboarding.publishing.holders.ProSocietyHolder
import com.galvoto.onboarding.publishing.models.PublishingAction

class ProPickerFragment : LocalSearchPickerFragment<ProSociety, ProSocietyHolder>() {

    override val tagName = TAG
    override val propertyName = NAME
    override val isPrivate = false
    /**
     * Cleared and refilled from the arguments in every onCreate, so a recreated fragment holds one
     * holder per society without duplicates.
     */
    override val holders = mutableListOf<ProSocietyHolder>()
    /**
     * Both stay -1 whenever the arguments lack the matching key.
     */
    override var selectedValue = -1
    override var indexKey = -1

    companion object {
        private val TAG = "PRO_PICKER_FRAG"
        private val NAME = "ProSocietyPickerPopup"

        private const val KEY_SELECTED_INDEX = "SELECTED_INDEX_KEY"
        private const val KEY_INDEX = "INDEX_KEY"
        private const val KEY_VALUES = "VALUES_KEY"
        private const val KEY_ACTION = "ACTION_KEY"

        fun newInstance(args: Bundle?): ProPickerFragment {
            val fragment = ProPickerFragment()
            fragment.arguments = args
            return fragment
        }

        fun newInstance(index: Int,
                        selectedIndex: Int,
                        proList: List<ProSociety>,
                        action: PublishingAction?) = newInstance(
                Bundle().apply {
                    putInt(KEY_INDEX, index)
                    putInt(KEY_SELECTED_INDEX, selectedIndex)
                    // A Bundle stores parcelable lists only as an ArrayList, hence the conversion.
                    putParcelableArrayList(KEY_VALUES, proList.toArrayList())
                    // The action may be null.
                    putParcelable(KEY_ACTION, action)
                })
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // With no arguments at all, both indexes keep their -1 defaults and holders keeps its
        // current contents.
        arguments?.let { args ->
            selectedValue = if (args.containsKey(KEY_SELECTED_INDEX)) args.getInt(KEY_SELECTED_INDEX) else -1
            indexKey = if (args.containsKey(KEY_INDEX)) args.getInt(KEY_INDEX) else -1
            // A missing key and a null list both give an empty list, so holders ends up empty.
            val values = if (args.containsKey(KEY_VALUES)) (args.getParcelableArrayList<ProSociety>(KEY_VALUES))?.toList()
                    ?: emptyList() else emptyList()
            with(holders) {
                clear()
                addAll(values.map { ProSocietyHolder(it) })
            }
        }
        // The fields are set first so that super.onCreate and setScreen run with the argument
        // values already in place.
        super.onCreate(savedInstanceState)
        setScreen()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        arguments?.let {
            val action = it.getParcelable<PublishingAction?>(KEY_ACTION)
        }
        (fragmentRecyclerView)?.let {
            // If the params cannot be turned into FrameLayout params, the original ones are
            // reassigned unchanged.
            it.layoutParams = it.layoutParams.asFrameLayoutParams()?.updateHeightToMatchParent() ?: it.layoutParams
        }
    }
}
