/*
 * A menu screen that lists three selling-preference options, and each option pushes its own
 * settings fragment through mainCallbacks when tapped. The option items go into one lazily created
 * FlexibleAdapter during onCreate, before any view exists. onViewCreated then finds the recycler
 * view, attaches that same adapter to it and adds divider decoration. This way the list is filled
 * once for each fragment instance and is reused if the view is created again.
 */
package com.galvoto.studio.preferences

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.galvoto.fragments.decorator.MenuFragmentDecoration
import com.galvoto.global.extensions.idToColor
import com.galvoto.global.extensions.idToDimen
import com.galvoto.models.menus.Option
import com.galvoto.studio.R
import com.galvoto.studio.common.fragments.StudioSuperFragment
import com.galvoto.views.holders.BigOptionHolder
import eu.davidea.flexibleadapter.FlexibleAdapter
import eu.davidea.flexibleadapter.items.IFlexible

class SellingPreferencesFragment: StudioSuperFragment() {

    companion object {
        private const val TAG = "SELLING_PREFERENCES_FRAG"
        private const val NAME = "SellingPreferencesMenuScreen"

        /**
         * Takes no arguments, so the new instance carries no Bundle.
         */
        fun newInstance() : SellingPreferencesFragment {
            return SellingPreferencesFragment()
        }
    }

    /**
     * The tag and property name come from fixed constants, so every instance reports the same
     * values.
     */
    override val tagName: String get() {
        return TAG
    }

    override val propertyName: String get() {
        return NAME
    }

    /**
     * The screen always reports itself as not private.
     */
    override val isPrivate: Boolean get() {
        return false
    }
    // ---------------------------------------------

    // UI
    var recyclerView: RecyclerView? = null
    var container: CoordinatorLayout? = null
    // ---------------------------------------------

    // Data
    private val adapter: FlexibleAdapter<IFlexible<*>> by lazy {
        FlexibleAdapter<IFlexible<*>>(listOf())
    }
    // ---------------------------------------------

    // Lifecycle
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Items are loaded here rather than in onViewCreated, so rebuilding the view does not add
        // the options a second time.
        loadArray()

    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(com.galvoto.fragments.R.layout.fragment_recycler_view, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Both views are looked up from the inflated layout before the superclass callback runs.
        // They stay null if an id is missing, and the safe calls below then skip them.
        this.container = view.findViewById(R.id.fragmentRecyclerViewContainer)
        this.recyclerView = view.findViewById(R.id.fragmentRecyclerView)
        super.onViewCreated(view, savedInstanceState)

        // Tell the main activity what title to display
        mainCallbacks?.setNavigationTitle(getString(com.galvoto.translations.R.string.lb_selling_preferences))

        // view
        container?.setBackgroundColor(R.color.appFill01BackgroundColor.idToColor(context))
        // Inside run, a plain adapter refers to the RecyclerView's own property, so the qualified
        // this is needed to reach the fragment's field.
        recyclerView?.run {
            layoutManager = LinearLayoutManager(context)
            adapter = this@SellingPreferencesFragment.adapter
            addItemDecoration(
                MenuFragmentDecoration(
                    context,
                    com.galvoto.fragments.R.dimen.menuFragmentItemDividerMargin.idToDimen(context)
                )
            )
        }
    }

    private fun loadArray() {
        // The order in this list is the order of the menu rows. Each onClick reaches the host only
        // if mainCallbacks is set at tap time.
        val options: List<Option> = listOf(
                Option(
                    icon = com.galvoto.designsystem.R.drawable.ic_tag_01_line_24,
                    color = R.color.appPrimaryColor,
                    title = com.galvoto.translations.R.string.lb_voice_tag,
                    subtitleRes = com.galvoto.translations.R.string.lb_voice_tag_description,
                    onClick = {
                        mainCallbacks?.pushFragment(VoiceTagFragment.newInstance())
                    }
                ),
                Option(
                    icon = com.galvoto.designsystem.R.drawable.ic_edit_01_line_24,
                    color = R.color.appPrimaryColor,
                    title = com.galvoto.translations.R.string.lb_default_metadata,
                    subtitleRes = com.galvoto.translations.R.string.lb_default_metadata_description,
                    onClick = {
                        mainCallbacks?.pushFragment(DefaultMetadataFragment.newInstance())
                    }
                ),
            Option(
                icon = com.galvoto.designsystem.R.drawable.ic_music_note_01_line_24,
                color = R.color.appPrimaryColor,
                title = com.galvoto.translations.R.string.lb_default_beat_preferences,
                subtitleRes = com.galvoto.translations.R.string.lb_default_beat_preferences_description,
                onClick = {
                    mainCallbacks?.pushFragment(DefaultBeatFragment.newInstance())
                }
            )
        )


        // Each Option is wrapped in a BigOptionHolder and appended, which keeps the list order.
        options.forEach { option: Option -> adapter.addItem(BigOptionHolder(option)) }
        // The range starts at position 0 and spans every current item. For example, after the
        // first load it covers three items.
        adapter.notifyItemRangeChanged(0,adapter.currentItems.size)
    }

}
