/*
 * Builds a sound kit's details screen as a list of adapter items: a header, basic info, then
 * collapsible cards for audio files, tags, pricing contracts and collaborators, and a marketplace
 * link for published public kits. getData fetches the kit details and pro-kit eligibility
 * together, stores both in fields, and then calls loadScreen, which clears the adapter and
 * rebuilds every item from those fields. The card builders read the same fields, so they only give
 * full content after getData has stored a kit. The edit action opens the navigation dialog, and
 * each update that dialog emits shows a loader and runs getData again.
 */
package com.galvoto.content.soundkit

import android.os.Bundle
import android.view.Menu
import android.view.MenuInflater
import android.view.View
import com.galvoto.analytics.extensions.getLocalizedMessage
import com.galvoto.collaborations.models.enums.CollaborationStatus
import com.galvoto.content.collaborations.models.CollaborationContentType
import com.galvoto.content.collaborations.models.details.DataCollaborationDetailsCollaborator
import com.galvoto.content.shared.dialogs.holders.ContentDetailsHeaderHolder
import com.galvoto.content.shared.dialogs.holders.DetailsCollaboratorsHolder
import com.galvoto.content.shared.dialogs.holders.DetailsLabelAndValueHorizontalHolder
import com.galvoto.content.shared.dialogs.holders.DetailsOpenMarketplaceHolder
import com.galvoto.content.shared.models.ContentVisibility
import com.galvoto.content.soundkit.dialogs.create.SoundKitAllContractsFragment
import com.galvoto.content.soundkit.dialogs.create.SoundKitAllFilesFragment
import com.galvoto.content.soundkit.dialogs.create.SoundKitNavDialogFragment
import com.galvoto.content.soundkit.holders.ProKitsEnabledLabelHolder
import com.galvoto.content.soundkit.holders.SoundKitDetailsItemHolder
import com.galvoto.content.soundkit.models.SoundKitDetails
import com.galvoto.content.soundkit.store.SoundKitsStore
import com.galvoto.files.forms.holders.UploadDisplayFileHolder
import com.galvoto.floatingmessages.ToastMessageBuilderHelper
import com.galvoto.floatingmessages.ToastMessageManager
import com.galvoto.forms.views.TextAsyncButtonView
import com.galvoto.fragments.SuperDetailsFragment
import com.galvoto.fragments.enums.Layouts
import com.galvoto.fragments.extensions.disablePullToRefresh
import com.galvoto.fragments.extensions.stopRefreshing
import com.galvoto.global.extensions.getCoordinatorLayout
import com.galvoto.global.extensions.idToColor
import com.galvoto.global.extensions.idToMenu
import com.galvoto.global.extensions.idToString
import com.galvoto.models.content.ContentStatus
import com.galvoto.models.files.Asset
import com.galvoto.models.forms.LabelData
import com.galvoto.translations.R
import com.galvoto.views.components.RxDisposer
import com.galvoto.views.decorations.ItemSingleLineSeparatorDecorator
import com.galvoto.views.holders.LoaderHolder
import com.galvoto.views.holders.cards.CardListHolder
import com.galvoto.views.holders.details.DetailsBadgeListHolder
import com.galvoto.views.holders.details.DetailsViewMoreHolder
import eu.davidea.flexibleadapter.items.IFlexible
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.kotlin.Observables
import io.reactivex.rxjava3.schedulers.Schedulers

class SoundKitDetailsFragment : SuperDetailsFragment(){

    companion object {
        private const val TAG = "SK_DETAILS_FRAG"
        private const val NAME = "SoundKitDetailsScreen"

        /**
         * Puts the id under KEY_SK_ID, which onCreate reads back into soundKitId.
         */
        fun newInstance(id: String): SoundKitDetailsFragment {
            return SoundKitDetailsFragment().apply {
                arguments = Bundle().apply {
                    putString(KEY_SK_ID, id)
                }
            }
        }

        private const val KEY_SK_ID = "SK_ID_KEY"
    }

    override val tagName: String = TAG
    override val propertyName: String = NAME
    override val mainLayout: Layouts = Layouts.PULL_REFRESH

    // Data
    private var soundKitId: String? = ""
    /**
     * Stays null until the first successful getData emission; until then loadScreen returns at
     * once and the card builders return empty lists.
     */
    private var soundKit: SoundKitDetails? = null
    private val store: SoundKitsStore = SoundKitsStore()
    /**
     * Set from the same combined emission as soundKit, so the two always describe the same load.
     * It decides whether the pro-kits row is shown and is passed on to the all-contracts screen.
     */
    private var isEligibleForProKits: Boolean = false

    // Layout
    private var holders = listOf((CardListHolder.HeaderViewHolder::class))

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // If the key is missing, getString returns null, and getData then does nothing.
        arguments?.also {
            soundKitId = it.getString(KEY_SK_ID)
        }

        // Expanding one card leaves the others open and scrolls to it; the animate limit is set to
        // Integer.MAX_VALUE so full rebuilds still animate.
        with(adapter) {
            isAutoCollapseOnExpand = false
            isAutoScrollOnExpand = true
            setAnimateToLimit(Integer.MAX_VALUE)
        }

        // Registered in onCreate and kept in onCreateCompositeDisposable, so the update listener
        // lives across view recreation, unlike the data subscription in getData.
        addSoundKitUpdatedObserver()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        mainCallbacks?.setNavigationTitle(R.string.lb_sound_kit_details.idToString(context))

        fragmentRecyclerView?.apply {
            // Swaps the decoration at index 0 for a single-line separator that applies to the
            // holder types listed in holders; RecyclerView throws if no decoration exists at that
            // index.
            removeItemDecorationAt(0)
            addItemDecoration(
                ItemSingleLineSeparatorDecorator(
                    context,
                    holders,
                    true,
                    0
                )
            )
            setBackgroundColor(
                com.galvoto.global.R.color.appFill01BackgroundColor.idToColor(context)
            )
        }

        // Manual refresh is off; reloads come from the update observer instead.
        fragmentPullRefresh?.disablePullToRefresh()
    }

    override fun onCreateMenu(menu: Menu, menuInflater: MenuInflater) {
        com.galvoto.forms.R.menu.menu_create_text_async.idToMenu(menuInflater, menu)
        val actionCreate = menu.findItem(com.galvoto.forms.R.id.actionCreate)
        val actionButton = actionCreate?.actionView as? TextAsyncButtonView

        actionButton?.apply {
            setText(R.string.lb_edit)
            toggleButton(true)
            setAction {
                // Passes soundKitId as it stands, which may be null if the fragment had no
                // arguments.
                mainCallbacks?.showFragment(SoundKitNavDialogFragment.newInstance(soundKitId))
            }
        }
    }

    /**
     * Replaces all content with a single LoaderHolder; loadScreen clears it again when data
     * arrives.
     */
    override fun showLoader() {
        with(adapter) {
            clear()
            addItem(0, LoaderHolder())
            notifyItemRangeChanged(0, currentItems.size)
        }
    }

    override fun getData() {
        soundKitId?.also {
            val getSoundKitObservable = store.getSoundKitDetails(it).toObservable()
            val isEligibleForProKitsObservable = store.getProKitsEligibility().toObservable()

            // combineLatest emits only after both sources have emitted once, then pairs the latest
            // value of each, so the screen never renders with a kit but no eligibility value.
            val disposable = Observables.combineLatest(getSoundKitObservable, isEligibleForProKitsObservable)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({

                    soundKit = it.first
                    isEligibleForProKits = it.second

                    // Cards are added collapsed in loadScreen, then expandAll(1) runs once they
                    // are in the adapter.
                    loadScreen()
                    with(adapter) {
                        notifyItemRangeChanged(0, currentItems.size)
                        expandAll(1)
                    }
                    hideLoader()
                }, {
                    // On failure, soundKit and isEligibleForProKits keep their previous values,
                    // and the error's localized message is shown as a toast.
                    hideLoader()
                    fragmentPullRefresh?.stopRefreshing()
                    ToastMessageManager.getInstance().showMessage(
                        context,
                        activity?.getCoordinatorLayout(),
                        ToastMessageBuilderHelper.getErrorMessageBuilder()
                            .setTitle(it.getLocalizedMessage(context))
                    )
                })

            // Tied to the view's disposable, so a pending load stops when the view is destroyed.
            onCreateViewCompositeDisposable?.add(disposable)
        }
    }

    /**
     * Rebuilds the list in a fixed order: header, basic info, files, tags, pricing, collaboration,
     * then the optional marketplace link.
     */
    private fun loadScreen() {
        val sk = soundKit ?: return

        with(adapter) {

            clear()

            // Details
            addItem(ContentDetailsHeaderHolder(sk.getDataContentDetailsHeader()))

            addItem(SoundKitDetailsItemHolder(sk.basicInfoData))

            // Audio files
            val filesHolder = CardListHolder(
                LabelData(R.string.lb_audio_files),
                getFilesHolders(),
                LabelData(R.string.lb_no_files_added_yet)
            ).apply {
                isExpanded = false
            }
            addItem(filesHolder)

            // Tags
            val tagsHolder = CardListHolder(
                LabelData(R.string.lb_tags),
                mutableListOf<IFlexible<*>>(
                    DetailsBadgeListHolder(
                        items = sk.metadata?.tags?.map { it.tag }?.toMutableList() ?: mutableListOf(),
                        infoEmptyLabel = LabelData(R.string.lb_no_tags_added_yet)
                    )
                )
            ).apply {
                isExpanded = false
            }
            addItem(tagsHolder)

            // Pricing
            val contractsHolder = CardListHolder(
                LabelData(R.string.lb_pricing),
                getContractsHolders(),
                LabelData(R.string.lb_no_contracts_added_yet)
            ).apply {
                isExpanded = false
            }
            addItem(contractsHolder)

            // Collaboration
            val collaborationHolder = CardListHolder(
                LabelData(R.string.lb_collaboration),
                getCollaborationHolders(),
                LabelData(R.string.lb_no_collaborators_added_yet)
            ).apply {
                isExpanded = false
            }
            addItem(collaborationHolder)

            // Marketplace
            if (sk.status == ContentStatus.PUBLISHED && sk.visibility == ContentVisibility.PUBLIC) {
                addItem(
                    DetailsOpenMarketplaceHolder(
                        LabelData(R.string.lb_view_on_marketplace, drawableIcon = com.galvoto.designsystem.R.drawable.ic_share_external_open_line_24),
                        soundKitId ?: ""
                    )
                )
            }
        }
        adapter.notifyItemRangeChanged(0, adapter.currentItems.size)
    }

    /**
     * Lists the main binary asset first, then at most four samples, then a view-more row if there
     * are more. For example, a main asset with 6 samples gives 1 + 4 + 1 = 6 items.
     */
    private fun getFilesHolders(): List<IFlexible<*>> {
        val sk = soundKit ?: return listOf()
        val skId = sk.id
        val disposer = RxDisposer()
        // One disposer is bound to the fragment lifecycle and shared by every file holder built
        // here.
        disposer.bind(lifecycle)

        val mainAudio = sk.binaryAsset
        val samples = sk.samples
        val audioFileHolders = mutableListOf<IFlexible<*>>()

        mainAudio?.also {
            audioFileHolders.add(
                    UploadDisplayFileHolder(
                        activity,
                        it,
                        disposer
                    ) { /** Do Nothing */ }
                )
        }

        if (!samples.isNullOrEmpty()) {
            samples.take(4).forEachIndexed { _, audioFile: Asset ->
                audioFileHolders.add(
                    UploadDisplayFileHolder(
                        activity,
                        audioFile,
                        disposer
                    ) { /** Do Nothing */ }
                )
            }

            // The view-more row opens the full file list for this kit's id, captured in skId.
            if (samples.size > 4) {
                audioFileHolders.add(
                    DetailsViewMoreHolder(
                        LabelData(R.string.lb_view_all_audio_files),
                        DetailsViewMoreHolder.ViewMoreDirection.START) {
                        mainCallbacks?.pushFragment(SoundKitAllFilesFragment.newInstance(skId))
                    }
                )
            }

        }
        return audioFileHolders
    }

    /**
     * Returns an empty list when the id or enabledContracts is null, so the pricing card shows its
     * empty label.
     */
    private fun getContractsHolders(): List<IFlexible<*>> {
        val skId = soundKitId ?: return listOf()
        val contracts = soundKit?.enabledContracts ?: return listOf()

        val contractsHolders = mutableListOf<IFlexible<*>>()

        // The pro-kits row comes first when eligible. A null areProKitsEnabled counts as false
        // here but is passed through unchanged to the all-contracts screen.
        if (isEligibleForProKits) {
            contractsHolders.add(
                ProKitsEnabledLabelHolder(
                    R.string.lb_pro_kits,
                    soundKit?.areProKitsEnabled == true
                ))
        }

        // Shows at most eight contracts. With 10 contracts and eligibility, the list is 1 pro-kits
        // row + 8 contracts + 1 view-more row = 10 items.
        contracts.take(8).forEach {
            contractsHolders.add(
                DetailsLabelAndValueHorizontalHolder(
                    LabelData(label = it.title),
                    it.getValueDetailsLabel(context)
                ))
        }

        if (contracts.size > 8) {
            contractsHolders.add(
                DetailsViewMoreHolder(
                    LabelData(R.string.lb_view_all_contracts),
                    DetailsViewMoreHolder.ViewMoreDirection.START) {
                    mainCallbacks?.pushFragment(
                        SoundKitAllContractsFragment.newInstance(
                            skId,
                            isEligibleForProKits,
                            soundKit?.areProKitsEnabled
                        ))
                }
            )
        }
        return contractsHolders
    }

    private fun getCollaborationHolders(): List<IFlexible<*>> {
        val collaborations = soundKit?.collaborations
        var collaboratorsHolders = mutableListOf<IFlexible<*>>()

        // With no collaborations the card stays empty, so no main collaborator row appears either.
        if (collaborations.isNullOrEmpty()) return listOf()

        // The main collaborator ("You") row comes first, followed by one row per guest
        // collaboration in list order.
        val mainCollabHolder = getMainCollabData()
        mainCollabHolder?.also {
            collaboratorsHolders.add(DetailsCollaboratorsHolder(it))
        }

        val guestHolders = collaborations.map {
            DetailsCollaboratorsHolder(it.getSecondCollaboratorData(context, CollaborationContentType.SOUND_KIT))
        }
        collaboratorsHolders.addAll(guestHolders)

        return collaboratorsHolders
    }

    /**
     * Gives the main collaborator whatever share the guests have not claimed. For guest profit
     * shares of 30 and 25, the main profit share is 100 - 55 = 45; publishing share is worked out
     * the same way. Returns null when soundKit is null.
     */
    private fun getMainCollabData(): DataCollaborationDetailsCollaborator? {
        // calculate profit share
        var totalClaimedProfitShare = 0.0
        soundKit?.also {
            it.collaborations.forEach {
                totalClaimedProfitShare += it.guestProfitShare
            }
        }
        // Not clamped: guest shares summing past 100 give a negative main share.
        val mainCollabProfitShare = 100.0 - totalClaimedProfitShare

        // calculate publishing shares
        var totalClaimedPublishingShare = 0.0
        soundKit?.also {
            it.collaborations.forEach {
                totalClaimedPublishingShare += it.guestPublishingShare
            }
        }

        val mainCollaboratorData = soundKit?.let {
            DataCollaborationDetailsCollaborator(
                it.profile.avatar,
                R.string.lb_you.idToString(context),
                CollaborationStatus.ACTIVE,
                R.string.lb_main_collaborator.idToString(context),
                mainCollabProfitShare,
                100.0 - totalClaimedPublishingShare
            )
        }
        return mainCollaboratorData
    }

    /**
     * Each emission from the navigation dialog puts the loader back and runs getData again with
     * the same soundKitId.
     */
    private fun addSoundKitUpdatedObserver() {
        val disposable = SoundKitNavDialogFragment.onSoundKitUpdated
            .subscribeOn(Schedulers.io())
            .subscribe {
                addLoader()
                getData()
            }
        onCreateCompositeDisposable?.add(disposable)
    }
}
