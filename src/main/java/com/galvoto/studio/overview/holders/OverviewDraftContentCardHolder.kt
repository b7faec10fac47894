/*
 * Shows a dashboard card listing up to three of the user's latest drafts, as one item inside a
 * FlexibleAdapter list. When it is bound with an empty inner list and no finished state, the item
 * asks DashboardStore for drafts, handles the result on the main thread, sets its state to LOADED,
 * COMPLETE or FAIL, and redraws through updateViewVisibility. The last bound ViewHolder is kept so
 * that the asynchronous result can update its views. State changes made before any bind are only
 * stored, and they are applied on the next bind. Tapping a draft opens a track, album or sound kit
 * dialog through MainActivityCallbacks, choosing the new or the legacy dialog by the migration
 * feature.
 */
package com.galvoto.studio.overview.holders

import android.util.Log
import android.view.View
import android.widget.FrameLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.galvoto.content.albums.dialogs.create.AlbumNavDialogFragment
import com.galvoto.content.soundkit.dialogs.create.SoundKitNavDialogFragment
import com.galvoto.content.tracks.dialogs.create.TrackNavDialogFragment
import com.galvoto.global.adapters.GalvoToAdapter
import com.galvoto.global.extensions.idToDimen
import com.galvoto.global.extensions.idToString
import com.galvoto.global.interfaces.MainActivityCallbacks
import com.galvoto.global.rx.SuccessAndDisposeSingleObserver
import com.galvoto.mainuser.GlobalExposedConfigurationManager
import com.galvoto.models.Placeholder
import com.galvoto.models.auth.AbFeature
import com.galvoto.studio.R
import com.galvoto.studio.albums.dialogs.create.AlbumNavOldDialogFragment
import com.galvoto.studio.databinding.RecyclerviewOverviewDraftCardBinding
import com.galvoto.studio.global.stores.MainUser
import com.galvoto.studio.overview.models.DraftType
import com.galvoto.studio.stats.api.DashboardStore
import com.galvoto.studio.tracks.dialogs.create.TrackNavOldDialogFragment
import com.galvoto.views.enums.ViewState
import com.galvoto.views.holders.MessagePlaceHolder
import eu.davidea.flexibleadapter.FlexibleAdapter
import eu.davidea.flexibleadapter.items.AbstractFlexibleItem
import eu.davidea.flexibleadapter.items.IFlexible
import eu.davidea.viewholders.FlexibleViewHolder
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import java.util.UUID

class OverviewDraftContentCardHolder(
    @JvmField val mainActivityCallbacks: MainActivityCallbacks?,
    state: ViewState = ViewState.LOADING
) : AbstractFlexibleItem<OverviewDraftContentCardHolder.ViewHolder>() {
    /**
     * Drives which views are visible: LOADING shows the shimmer, LOADED shows the list, and
     * COMPLETE or FAIL show the list holding one placeholder message.
     */
    var state: ViewState
    /**
     * Random per instance and kept for the item's lifetime.
     */
    private val holderId = UUID.randomUUID().hashCode()
    /**
     * The last bound ViewHolder. It stays null until the first bind, and until then
     * updateViewVisibility does nothing.
     */
    private var holder: ViewHolder? = null
    /**
     * Inner list shared across rebinds. It holds either the draft rows or the single placeholder,
     * so it is empty only before the first result arrives.
     */
    private var contentAdapter = GalvoToAdapter<IFlexible<*>>(listOf())

    /**
     * The constructor state is stored as given, so an item created as COMPLETE or FAIL never
     * fetches on bind.
     */
    init {
        this.state = state
    }

    /**
     * Any two instances of this class compare equal, so hashCode is the same for all instances.
     */
    override fun equals(other: Any?): Boolean {
        // Checks identity first, then class. The trailing is-check only smart-casts and never
        // changes the outcome.
        return this === other || javaClass == other?.javaClass && other is OverviewDraftContentCardHolder
    }

    override fun hashCode(): Int {
        // Uses the class hash so every instance hashes alike, keeping hashCode consistent with
        // equals.
        return javaClass.hashCode()
    }

    override fun getLayoutRes(): Int {
        return LAYOUT_ID
    }

    override fun createViewHolder(view: View, adapter: FlexibleAdapter<IFlexible<RecyclerView.ViewHolder>>): ViewHolder {
        return ViewHolder(view, adapter)
    }

    override fun bindViewHolder(
        adapter: FlexibleAdapter<IFlexible<RecyclerView.ViewHolder>>?,
        holder: ViewHolder,
        position: Int,
        payloads: MutableList<Any>?
    ) {
        // Fetches only while nothing has been shown yet. After a result, the list holds rows or
        // the placeholder, so later rebinds reuse the existing content instead of refetching.
        if (contentAdapter.isEmpty && state !== ViewState.COMPLETE && state !== ViewState.FAIL) {
            updateInfo()
        }
        // Stored before updateViewVisibility so the redraw and any later asynchronous callback
        // target this holder.
        this.holder = holder
        updateViewVisibility()
        holder.binding.overviewDraftCartRecyclerView.adapter = contentAdapter
    }

    private fun getLatestDraftContent() {
        state = ViewState.LOADING
        // The Single is observed on the main thread because both callbacks change views and the
        // inner adapter.
        DashboardStore().getDashboardContentDraft()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(SuccessAndDisposeSingleObserver("", "", {
                // Sound kit drafts are removed before take(3), so the card can still show three
                // items when sound kit drafts exist. For example, with drafts [SK, TK, AM, TK] and
                // no sound kit access, it shows TK, AM, TK.
                val result: MutableList<IFlexible<out RecyclerView.ViewHolder>> = ArrayList()
                // Sound kit drafts are only listed with the studio migration feature and sound kit access
                val draftContentList = it.orEmpty().filterNot { draftContent ->
                    (draftContent.type === DraftType.SOUND_KIT && (!MainUser.getInstance()
                        .hasAbFeature(AbFeature.MIGRATION_STUDIO_2) || !GlobalExposedConfigurationManager.getInstance()
                        .globalExposedConfiguration.soundKit.canUse))
                }.take(3)
                draftContentList.forEach { draftContent ->
                    // Opens the draft in the new or the legacy editor depending on the migration feature
                    result.add(OverviewContentDraftHolder(draftContent) { holderDraft ->
                        if (MainUser.getInstance().hasAbFeature(AbFeature.MIGRATION_STUDIO_2)) {
                            when (holderDraft.type) {
                                DraftType.TRACK -> {
                                    mainActivityCallbacks?.showFragment(
                                        TrackNavDialogFragment.newInstance(
                                            "TK" + holderDraft.id
                                        )
                                    )
                                }

                                DraftType.ALBUM -> {
                                    mainActivityCallbacks?.showFragment(
                                        AlbumNavDialogFragment.newInstance(
                                            "AM" + holderDraft.id
                                        )
                                    )
                                }

                                DraftType.SOUND_KIT -> {
                                    mainActivityCallbacks?.showFragment(
                                        SoundKitNavDialogFragment.newInstance(
                                            "SK" + holderDraft.id
                                        )
                                    )
                                }

                                else -> {}
                            }
                        } else {
                            // Legacy dialogs receive the bare id and have no sound kit case, so a
                            // sound kit tap here does nothing.
                            when (holderDraft.type) {
                                DraftType.TRACK -> {
                                    mainActivityCallbacks?.showFragment(
                                        TrackNavOldDialogFragment.newInstance(
                                            holderDraft.id
                                        )
                                    )
                                }

                                DraftType.ALBUM -> {
                                    mainActivityCallbacks?.showFragment(
                                        AlbumNavOldDialogFragment.newInstance(
                                            holderDraft.id
                                        )
                                    )
                                }

                                else -> {}
                            }
                        }
                    })
                }

                // An empty result skips clearing the adapter because updateViewVisibility clears
                // it and inserts the placeholder for COMPLETE.
                state = if (result.isEmpty()) {
                    ViewState.COMPLETE
                } else {
                    // Clearing first keeps a refresh from stacking new rows on top of old rows or
                    // the placeholder.
                    contentAdapter.clear()
                    contentAdapter.addItems(0, result)
                    ViewState.LOADED
                }
                updateViewVisibility()
            }, {
                // On failure, FAIL shows the same "no drafts" placeholder as an empty result.
                Log.e(TAG, "Error: $it")
                state = ViewState.FAIL
                updateViewVisibility()
            }))
    }

    /**
     * Public refresh: it shows the shimmer at once, then reloads regardless of what the list
     * already holds.
     */
    fun updateData() {
        state = ViewState.LOADING
        updateViewVisibility()
        updateInfo()
    }

    private fun updateViewVisibility() {
        // Without a bound holder there are no views, so the call is skipped and the stored state
        // is drawn on the next bind.
        val currentHolder = holder ?: return

        val binding = currentHolder.binding
        val context = binding.root.context

        // Stays 0 for LOADING and LOADED and becomes the default margin only for the placeholder
        // states.
        var topMargin = 0

        when (state) {
            ViewState.LOADING -> {
                binding.overviewDraftCardHeaderTextView.visibility = View.GONE
                // The card itself is hidden while loading, so any old rows stay out of sight until
                // the new result replaces them.
                binding.overviewDraftCardView.visibility = View.GONE
                binding.shimmerCardDraftContainer.visibility = View.VISIBLE
            }
            ViewState.LOADED ->
                {
                    binding.shimmerCardDraftContainer.visibility = View.GONE
                    binding.overviewDraftCardHeaderTextView.visibility = View.VISIBLE
                    binding.overviewDraftCardView.visibility = View.VISIBLE
                }
            ViewState.COMPLETE, ViewState.FAIL -> {
                binding.overviewDraftCardHeaderTextView.visibility = View.VISIBLE
                binding.shimmerCardDraftContainer.visibility = View.GONE
                // The list is cleared before the placeholder is added, so repeated calls in these
                // states still leave exactly one placeholder.
                contentAdapter.clear()
                contentAdapter.addItem(
                    MessagePlaceHolder(
                        Placeholder(
                            icon = com.galvoto.designsystem.R.drawable.ic_music_note_01_line_24,
                            titleString = com.galvoto.translations.R.string.lb_no_drafts_yet.idToString(context),
                            subtitleString = com.galvoto.translations.R.string.txt_no_draft_info.idToString(context)
                        ),
                        R.dimen.overviewCardMessageHeight
                    )
                )
                binding.overviewDraftCardView.visibility = View.VISIBLE
                topMargin = com.galvoto.global.R.dimen.appDefaultMargins.idToDimen(context)
            }

            else -> {}
        }

        val marginLayoutParams =
            binding.overviewDraftCardLinearContainer.layoutParams as? FrameLayout.LayoutParams
        marginLayoutParams?.let {
            val defaultMargin = com.galvoto.global.R.dimen.appDefaultMargins.idToDimen(context)

            marginLayoutParams.setMargins(
                defaultMargin,
                topMargin,
                defaultMargin,
                defaultMargin
            )
            // Assigning the params again makes the view apply the changed margins.
            binding.overviewDraftCardLinearContainer.layoutParams = marginLayoutParams
        }
    }

    /**
     * Empties the inner list and tells it to redraw everything.
     */
    private fun resetData() {
        contentAdapter.clear()
        contentAdapter.notifyDataSetChanged()
    }

    /**
     * The single entry point used by bind and updateData to start a fetch.
     */
    private fun updateInfo() {
        getLatestDraftContent()
    }

    class ViewHolder(view: View, adapter: FlexibleAdapter<*>) :
        FlexibleViewHolder(view, adapter) {

        /**
         * The binding is created once per view, and the item keeps a reference to it through the
         * stored holder.
         */
        val binding = RecyclerviewOverviewDraftCardBinding.bind(view)

        init {
            val context = binding.root.context
            // The layout manager is set once here because the inner list needs one before the
            // adapter is attached in bindViewHolder.
            binding.overviewDraftCartRecyclerView.layoutManager =
                LinearLayoutManager(context)
        }
    }

    companion object {
        private const val TAG = "OVERVIEW_CONTENT_DRAFT_CARD_HOLDER"
        /**
         * The layout that getLayoutRes returns for every instance.
         */
        val LAYOUT_ID = R.layout.recyclerview_overview_draft_card
    }
}
