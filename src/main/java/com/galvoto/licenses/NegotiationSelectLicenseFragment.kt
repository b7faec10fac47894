/*
 * Shows a list of licenses for one track under a header and lets the user pick one. newInstance
 * packs the track name, avatar, options and preselected index into the arguments; onCreate unpacks
 * them and wires the click handling, and onViewCreated fills the list and sets up the toolbar.
 * Tapping an option's radio button closes the screen and emits that row's model on a
 * companion-level subject. Every instance shares that one subject, so listeners subscribe to it
 * rather than to a particular fragment.
 */
package com.galvoto.licenses

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.DefaultItemAnimator
import com.galvoto.fragments.StaticListFragment
import com.galvoto.fragments.enums.Layouts
import com.galvoto.global.extensions.idToDrawable
import com.galvoto.licenses.holders.LicenseHeaderHolder
import com.galvoto.licenses.holders.NegotiationLicenseHolder
import com.galvoto.licenses.models.LicenseSimpleHeader
import com.galvoto.licenses.models.SimpleLicense
import com.galvoto.models.Selectable
import com.galvoto.models.images.Avatar
import eu.davidea.flexibleadapter.FlexibleAdapter
import io.reactivex.rxjava3.subjects.PublishSubject
import java.util.ArrayList

internal class NegotiationSelectLicenseFragment : StaticListFragment() {

    private var list: List<Selectable<SimpleLicense>>? = null
    private var trackName: String? = null
    private var trackAvatar: Avatar? = null
    private var selectedPosition: Int? = null
    private var licenseId: Int? = null

    companion object {
        private const val TAG = "LICENSE_SELECT_FRAG"
        private const val NAME = "SelectLicensePopup"

        private const val KEY_SELECT_OPTIONS = "SELECTBOX_OPTIONS_KEY"
        private const val KEY_NAME = "NAME_KEY"
        private const val KEY_AVATAR = "AVATAR_KEY"
        private const val KEY_SELECTED_INDEX = "SELECTED_INDEX"
        /**
         * Shared by all instances; being a PublishSubject, it delivers only selections made after
         * a listener has subscribed.
         */
        private val licenseSelect: PublishSubject<Int> = PublishSubject.create()
        fun getLicenseSelect(): PublishSubject<Int> {
            return licenseSelect
        }

        fun newInstance(
            trackName: String,
            avatar: Avatar?,
            values: ArrayList<Selectable<SimpleLicense>>,
            selectedPosition: Int,
        ): NegotiationSelectLicenseFragment {
            val fragment = NegotiationSelectLicenseFragment()
            val args = Bundle()
            args.putString(KEY_NAME, trackName)
            args.putParcelable(KEY_AVATAR, avatar)
            args.putInt(KEY_SELECTED_INDEX, selectedPosition)
            args.putParcelableArrayList(KEY_SELECT_OPTIONS, values)
            fragment.arguments = args
            return fragment
        }
    }

    override val tagName = TAG
    override val propertyName = NAME
    override val isPrivate = false

    override val mainLayout = Layouts.SIMPLE

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // All five values come from the arguments set in newInstance; the fragment does not show
        // anything unless all of them are present.
        arguments?.apply {
            list = getParcelableArrayList<Selectable<SimpleLicense>>(KEY_SELECT_OPTIONS)?.toList()
            trackName = getString(KEY_NAME)
            trackAvatar = getParcelable(KEY_AVATAR)
            // getInt falls back to 0 when the key is absent, so selectedPosition is never null
            // once arguments exist.
            selectedPosition = getInt(KEY_SELECTED_INDEX)
        }

        adapter.also {

            it.setAutoCollapseOnExpand(false)
            it.setAutoScrollOnExpand(true)
            it.setStickyHeaders(false)
            it.setAnimateToLimit(Int.MAX_VALUE)

            // Returning true marks the click as handled. Only a tap on the radio button of a
            // license row counts; taps elsewhere on the row and taps on the header return false.
            it.mItemClickListener = FlexibleAdapter.OnItemClickListener { view, position ->
                val item = it.getItem(position)

                when (item) {
                    is NegotiationLicenseHolder -> {
                        when (view.id) {

                            R.id.optionRadioButton -> {
                                // The screen is popped before the value is emitted, so a
                                // subscriber reacting to the selection runs after the pop has been
                                // requested.
                                navigationCallbacks?.popFragment()
                                licenseSelect.onNext(item.model)
                                true
                            }

                            else -> {
                                false
                            }
                        }
                    }

                    else -> {
                        false
                    }
                }
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Set here because fragmentRecyclerView exists only once the view has been created.
        fragmentRecyclerView?.itemAnimator = DefaultItemAnimator()
        loadOptions()
        setToolbar()
    }

    private fun setToolbar() {
        navigationCallbacks?.apply {
            setToolbarTitle(getString(com.galvoto.translations.R.string.lb_choose_license))
            toolbar?.apply {
                menu.clear()
                // Replaces the host toolbar's menu and navigation icon with a close icon, so no
                // menu items from an earlier screen remain visible.
                setNavigationIcon(com.galvoto.designsystem.R.drawable.ic_close_x_line_24.idToDrawable(context))
            }
        }
    }

    /**
     * Each early return leaves the list empty: a null avatar is enough for that, even though
     * newInstance accepts one.
     */
    fun loadOptions() {
        list ?: return
        trackName ?: return
        trackAvatar ?: return
        selectedPosition ?: return
        // getOrNull bounds the index: for 3 options and a selectedPosition of 5 the method returns
        // before adding anything, header included.
        val selectedLicense = list?.getOrNull(selectedPosition ?: 0)?.data ?: return
        // This local val hides the licenseId field, which keeps its null value.
        val licenseId = selectedLicense.idV2
        // The header goes in first, so adapter position 0 is the header and position n+1 holds
        // list index n.
        adapter.addItem(
            LicenseHeaderHolder(
                LicenseSimpleHeader(
                    trackName = trackName ?: return,
                    image = trackAvatar ?: return,
                    placeholder = com.galvoto.global.R.drawable.ic_placeholder_track_88
                )
            )
        )
        // Each row gets its index and the idV2 of the preselected license. For example, with 3
        // options and selectedPosition 1, every row receives the idV2 of option 1.
        list?.forEachIndexed { index, it ->
            adapter.addItem(
                NegotiationLicenseHolder(
                    index,
                    it.data,
                    licenseId
                )
            )
        }
    }

}
