/*
 * Shows a read-only list of third-party loops and samples, one DisplayListMediumHolder row per
 * ThirdPartyLoopForm. When the parent fragment implements CreateTrackCallbacks, the rows come from
 * that parent's in-memory loop forms. Otherwise they are fetched from TracksStore by the track id
 * passed to newInstance. Every data path ends in setScreen or the error handler, and both call
 * addEmptyPlaceholderIfNecessary, so an empty result shows the "no samples or loops added yet"
 * placeholder instead of a blank list.
 */
package com.galvoto.content.tracks.dialogs.create

import android.os.Bundle
import android.view.View
import com.galvoto.analytics.extensions.getLocalizedMessage
import com.galvoto.content.tracks.dialogs.models.ThirdPartyLoopForm
import com.galvoto.content.tracks.store.TracksStore
import com.galvoto.floatingmessages.ToastMessageBuilderHelper
import com.galvoto.floatingmessages.ToastMessageManager
import com.galvoto.fragments.StaticListFragment
import com.galvoto.fragments.enums.Layouts
import com.galvoto.global.extensions.idToDimen
import com.galvoto.global.extensions.idToString
import com.galvoto.models.Placeholder
import com.galvoto.translations.R
import eu.davidea.flexibleadapter.items.IFlexible
import com.galvoto.views.components.figma.list.holders.DisplayListMediumHolder
import com.galvoto.views.holders.MessagePlaceHolder
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers

class ThirdPartyLoopSampleFragment : StaticListFragment() {

    companion object {
        private const val TAG = "THRID_PARTY_LOOP_SAMPLE_FRAG"
        private const val NAME = "ThirdPartyLoopsSamplePopup"

        private const val TRACK_ID_KEY = "KEY_TRACK_ID"

        /**
         * A null id is stored as a null string, so getData finds no id and loads nothing; this
         * only matters when there is no CreateTrackCallbacks parent.
         */
        fun newInstance(id: String? = null): ThirdPartyLoopSampleFragment {
            return ThirdPartyLoopSampleFragment().apply {
                arguments = Bundle().apply {
                    putString(TRACK_ID_KEY, id)
                }
            }
        }
    }

    private var callbacks: CreateTrackCallbacks? = null

    private var trackStore: TracksStore = TracksStore()

    private var messagePlaceholder: MessagePlaceHolder? = null
    /**
     * Layout ids that count as real content when deciding whether the empty placeholder is needed.
     */
    private val mainLayoutIDs = arrayOf(
        DisplayListMediumHolder.LAYOUT_ID,
    )

    override val tagName = TAG

    override val propertyName = NAME

    override fun onCreate(savedInstanceState: Bundle?) {
        callbacks = if (parentFragment is CreateTrackCallbacks)
            (parentFragment as CreateTrackCallbacks)
        else null

        // The placeholder property is initialized at construction, so it already holds the
        // empty-state text when this runs before super.onCreate.
        messagePlaceholder = MessagePlaceHolder(placeholder, 0, true)
        super.onCreate(savedInstanceState)
    }

    override val mainLayout = Layouts.SIMPLE

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setToolbar()

        fragmentRecyclerView?.apply {
            val defaultMargins = idToDimen(com.galvoto.global.R.dimen.appDefaultMargins, context)
            setPadding(0, defaultMargins, 0, defaultMargins)
        }

        handleData()
    }

    override var placeholder: Placeholder = Placeholder(
        null,
        R.string.lb_no_samples_loops_added_yet
    )

    /**
     * The return inside apply leaves handleData itself, so a callbacks parent always wins and the
     * store is never queried. A parent whose thirdPartyLoopsForm is null still gets an empty list
     * and therefore the placeholder.
     */
    private fun handleData() {
        callbacks?.apply {
            setScreen(thirdPartyLoopsForm?.getThirdPartyLoopsForms()?.toList() ?: emptyList())
            return
        }
        getData()
    }

    /**
     * Without a track id argument no loader is added and no request is made. With an id, the
     * loader stays until setScreen or the error branch removes it. The subscription joins
     * onCreateViewCompositeDisposable, so it is managed together with the view's other
     * disposables.
     */
    private fun getData() {
        arguments?.getString(TRACK_ID_KEY)?.let { trackId ->
            addLoader()
            trackStore.getThirdSampleLoopFragment(trackId)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    { setScreen(it) },
                    {
                        // On failure, existing rows stay as they were; only the placeholder check
                        // and loader removal run.
                        ToastMessageManager.instance.showMessage(
                            context,
                            view,
                            ToastMessageBuilderHelper.getErrorMessageBuilder()
                                .setTitle(it.getLocalizedMessage(context))
                        )
                        addEmptyPlaceholderIfNecessary()
                        removeLoader()
                    }
                ).let { onCreateViewCompositeDisposable?.add(it) }
        }
    }

    private fun setToolbar() {
        navigationCallbacks?.setToolbarTitle(idToString(R.string.lb_loops_and_samples, context))
            ?: run {
                mainCallbacks?.setNavigationTitle(
                    idToString(
                        R.string.lb_loops_and_samples,
                        context
                    )
                )
            }
    }

    /**
     * The list is rebuilt from scratch, so calling this again replaces the rows rather than
     * appending to them. The loader is removed before the placeholder check, so the check sees
     * only loop rows or nothing.
     */
    private fun setScreen(loops: List<ThirdPartyLoopForm>) {
        adapter.clear()
        val sampleLoops = mutableListOf<IFlexible<*>>()
        loops.forEach { loop ->
            sampleLoops += DisplayListMediumHolder(loop)
        }
        adapter.addItems(0, sampleLoops)
        removeLoader()
        addEmptyPlaceholderIfNecessary()
    }

    /**
     * The placeholder is added at most once: it is skipped when any loop row or an existing
     * MessagePlaceHolder row is present. The work runs on the UI thread because adapter contents
     * are changed here.
     */
    fun addEmptyPlaceholderIfNecessary() {
        if (mainLayoutIDs.isEmpty()) {
            return
        }

        activity?.runOnUiThread {
            adapter.apply {
                if (getItemCountOfTypes(*mainLayoutIDs) > 0
                    || getItemCountOfTypes(MessagePlaceHolder.LAYOUT_ID) > 0
                ) {
                    // Nothing needs to be appended, so load-more is closed without items;
                    // otherwise the placeholder is passed in as the single item to add.
                    onLoadMoreComplete(null)
                } else {
                    messagePlaceholder?.let { onLoadMoreComplete(listOf(it)) }
                }
            }
        }
    }
}
