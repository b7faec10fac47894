/*
 * Builds the metadata step of track creation as a list of expandable cards: genres, moods, key and
 * BPM, instruments, related videos, loops and samples, and a bottom spacer. The form objects come
 * from the parent fragment through CreateTrackCallbacks and are shared with it, so edits made here
 * change the parent's state. Taps open bottom sheets or pushed fragments, and their results come
 * back through static Rx streams that are observed on the main thread. Those handlers write into
 * the shared forms and then patch the matching adapter holder in place rather than rebuilding the
 * list. Attaching or detaching a video goes through TracksStore first, and the form and list
 * change only when that call succeeds.
 */
package com.galvoto.content.tracks.dialogs.create

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.galvoto.analytics.extensions.getLocalizedMessage
import com.galvoto.content.R
import com.galvoto.content.tracks.dialogs.holders.VideoItemHolder
import com.galvoto.content.tracks.store.TracksStore
import com.galvoto.content.videos.dialogs.PostVideoFragment
import com.galvoto.content.videos.dialogs.VideosPickerFragment
import com.galvoto.content.videos.dialogs.models.VideoForm
import com.galvoto.content.videos.models.VideoReview
import com.galvoto.content.videos.sheets.SampleSheetFragment
import com.galvoto.content.videos.sheets.VideoSheetFragment
import com.galvoto.designsystem.R as DesignR
import com.galvoto.floatingmessages.ToastMessageBuilderHelper
import com.galvoto.floatingmessages.ToastMessageManager
import com.galvoto.forms.FormFragment
import com.galvoto.forms.buttons.CustomButtonHolder
import com.galvoto.forms.enums.FormField
import com.galvoto.forms.extensions.getFieldHolder
import com.galvoto.forms.extensions.notifyFieldHolder
import com.galvoto.forms.holders.InfoHeaderHolder
import com.galvoto.forms.holders.SelectBoxHolder
import com.galvoto.forms.inputs.InputFieldHolder
import com.galvoto.forms.sections.SectionSpaceHolder
import com.galvoto.fragments.SearchPickerFragment
import com.galvoto.global.extensions.idToString
import com.galvoto.models.Selectable
import com.galvoto.models.content.Genre
import com.galvoto.models.content.Mood
import com.galvoto.models.forms.LabelData
import com.galvoto.models.tracks.Instrument
import com.galvoto.models.tracks.KeyNote
import com.galvoto.sheets.fragments.InformationSheetFragment
import com.galvoto.sheets.fragments.SelectBoxOptionsSheetFragment
import com.galvoto.sheets.model.DataInformationSheet
import com.galvoto.translations.R.string as StringId
import com.galvoto.views.components.figma.list.button.ButtonData
import com.galvoto.views.components.figma.list.button.ButtonIconType
import com.galvoto.views.components.figma.list.holders.DisplayListMediumHolder
import com.galvoto.views.decorations.ItemSingleLineSeparatorDecorator
import com.galvoto.views.holders.cards.CardListHolder
import eu.davidea.flexibleadapter.items.IFlexible
import eu.davidea.flexibleadapter.Payload
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers.mainThread
import io.reactivex.rxjava3.schedulers.Schedulers.io

class MetadataTrackFragment : FormFragment() {

    /**
     * TAG and NAME supply the tagName and propertyName overrides below; they are not used anywhere
     * else in this class.
     */
    private val TAG = "MT_TRACK_DIA_FRAG"
    private val NAME = "MetadataTrackPopup"
    override val tagName = TAG
    override val propertyName: String? = NAME
    override val formType: FormType = FormType.FILL
    /**
     * Resolved once in onCreate from the parent fragment. It stays null if the parent does not
     * implement CreateTrackCallbacks, and then every handler that needs a form returns early.
     */
    private var callbacks: CreateTrackCallbacks? = null
    /**
     * Each fragment instance creates its own store, which it uses only for attaching and detaching
     * related videos.
     */
    private val trackStore: TracksStore = TracksStore()

    companion object {
        fun newInstance(): MetadataTrackFragment {
            return MetadataTrackFragment()
        }
    }

    /**
     * The holder classes handed to the separator decorator.
     */
    private val holders = listOf(
        CardListHolder.HeaderViewHolder::class
    )

    /**
     * This is a getter, so each read builds a new decorator rather than reusing one.
     */
    override val decorations: List<RecyclerView.ItemDecoration> get() {
        val sbad = ItemSingleLineSeparatorDecorator(context, holders, true)
        return listOf(sbad)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Assigned before super.onCreate so that anything the base class runs from its own
        // onCreate already sees the parent's forms. initForm builds no fields at all while
        // callbacks is null.
        callbacks = parentFragment as? CreateTrackCallbacks
        super.onCreate(savedInstanceState)

        // FlexibleAdapter settings: expanding one card leaves the others open, the list scrolls to
        // an expanded card, expandable items start expanded, and changes are animated whatever
        // their count.
        adapter.apply {
            setAutoCollapseOnExpand(false)
            setAutoScrollOnExpand(true)
            expandItemsAtStartUp()
            setAnimateToLimit(Int.MAX_VALUE)
        }

        // Targets the loops card by the same key initForm used when it stored that card in
        // fieldsMap.
        fieldsMap.notifyFieldHolder(adapter, StringId.lb_loops_and_samples)

        // These five streams are subscribed once per fragment and kept in
        // onCreateCompositeDisposable. They are not tied to the view, so results that arrive while
        // another fragment is pushed on top are still handled here.
        addVideoUpdatedObservable()
        addSampleUpdatedOrUpdatedObservable()
        addRelatedVideoObservable()
        addSampleSheetObservable()
        addNewVideoObservable()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        navigationCallbacks?.setToolbarTitle(StringId.lb_metadata.idToString(context))

        // These three subscriptions are made on every view creation and kept in
        // onCreateViewCompositeDisposable, separately from the onCreate ones.
        addSelectorObservable()

        addEditVideoObservable()

        addRemoveVideoObservable()
    }

    /**
     * All three forms are required. If any one is missing, the method returns before putting
     * anything into fieldsMap, so the list stays empty.
     */
    override fun initForm() {
        val metadataForm = callbacks?.metadataForm ?: return
        val relatedVideosForm = callbacks?.relatedVideosForm ?: return
        val thirdPartyLoopsForm = callbacks?.thirdPartyLoopsForm ?: return
        metadataForm.apply {
            updateFootMessages(context)
            updateHintMessages(context)
        }

        // Keys are resource ids. The string ids used here must also match the lookups in
        // addVideoHolder and addSampleUpdatedOrUpdatedObservable, and the ids the selection sheets
        // send back.
        fieldsMap.apply {

            put(
                StringId.lb_genres, FormField.CardBoxField(
                    title = LabelData(labelRes = StringId.lb_genres, drawableIcon = DesignR.drawable.ic_disk_02_line_24),
                    elements = listOf(
                        SelectBoxHolder(
                            activity,
                            metadataForm.genresDataSelectForm, ::onSelectGenresTapped
                        )
                    )
                )
            )

            put(
                StringId.lb_moods, FormField.CardBoxField(
                    title = LabelData(labelRes = StringId.lb_moods, drawableIcon = DesignR.drawable.ic_face_smile_line_24),
                    elements = listOf(
                        SelectBoxHolder(
                            activity,
                            metadataForm.moodsDataSelectForm, ::onSelectMoodsTapped
                        )
                    )
                )
            )

            // The title joins two localized labels with " & ", and the card holds both a key
            // selector and a free BPM input.
            put(
                StringId.lb_key, FormField.CardBoxField(
                    title = LabelData(
                        label = String.format(
                            "%s & %s",
                            StringId.lb_key.idToString(context),
                            StringId.lb_bpm.idToString(context)
                        ),
                        drawableIcon = DesignR.drawable.ic_bpm_line_24
                    ),
                    elements = listOf(
                        SelectBoxHolder(
                            activity,
                            metadataForm.keyNoteDataSelectForm, ::onSelectKeyNoteTapped
                        ),
                        InputFieldHolder(metadataForm.bpmMetadataInfoForm)
                    )
                )
            )

            put(
                StringId.lb_instruments, FormField.CardBoxField(
                    title = LabelData(
                        label = String.format(
                            "%s & %s",
                            StringId.lb_instruments.idToString(context),
                            StringId.lb_vocals.idToString(context)
                        ),
                        drawableIcon = DesignR.drawable.ic_mic_01_line_24
                    ),
                    elements = listOf(
                        SelectBoxHolder(
                            activity,
                            metadataForm.instrumentsDataSelectForm, ::onSelectInstrumentsTapped
                        )
                    )
                )
            )

            // The related-videos card lists the existing videos first, followed by an add button
            // and an info header. addVideoHolder later inserts new videos at position 0, so they
            // appear above the older ones.
            put(
                StringId.lb_related_videos, FormField.CardBoxField(
                    title = LabelData(
                        labelRes = StringId.lb_related_videos,
                        drawableIcon = DesignR.drawable.ic_video_recorder_line_24
                    ),
                    elements = relatedVideosForm.videos.map {
                        // Tapping a video opens VideoSheetFragment for that form. The sheet's edit
                        // and remove results come back through addEditVideoObservable and
                        // addRemoveVideoObservable.
                        VideoItemHolder(it) { _, form ->
                            mainCallbacks?.showBottomSheet(
                                VideoSheetFragment.newInstance(
                                    videoForm = form
                                )
                            )
                        }
                    }.toMutableList<IFlexible<*>>().apply {
                        // addRelatedVideoObservable accepts a picker result only when its first
                        // value equals lb_add_related_video, the same id passed as the title here.
                        add(
                            CustomButtonHolder(
                                form = relatedVideosForm.addRelatedVideoDataButton,
                                function = {
                                    navigationCallbacks?.pushFragment(
                                        VideosPickerFragment.newInstance(
                                            titleRes = StringId.lb_add_related_video
                                        )
                                    )
                                }
                            )
                        )
                        // Opens a static help sheet and does not change the form.
                        add(
                            InfoHeaderHolder(
                                dataInfoHeaderForm = relatedVideosForm.addRelatedVideoInfo,
                                action = {
                                    mainCallbacks?.showBottomSheet(
                                        InformationSheetFragment.newInstance(DataInformationSheet(
                                            titleLabelRes = StringId.lb_how_to_use_it,
                                            descriptionLabelRes = StringId.txt_video_description_how_to_use_it
                                        ))
                                    )
                                }
                            )
                        )
                    }
                )
            )

            // Each third-party loop form becomes a row whose tap opens SampleSheetFragment with
            // that form's index. The sheet's EDIT and REMOVE choices come back through
            // addSampleSheetObservable.
            put(
                StringId.lb_loops_and_samples, FormField.CardBoxField(
                    title = LabelData(
                        labelRes = StringId.lb_loops_and_samples,
                        drawableIcon = DesignR.drawable.ic_loop_line_24
                    ),
                    elements = thirdPartyLoopsForm.getThirdPartyLoopsForms().map {
                        DisplayListMediumHolder(
                            data = it,
                            buttonData = ButtonData(ButtonIconType())
                        ) {
                            mainCallbacks?.showBottomSheet(
                                SampleSheetFragment.newInstance(
                                    it.index
                                )
                            )
                        }
                    }.toMutableList<IFlexible<*>>().apply {
                        // Pushes the sample editor with no index. Whatever it saves arrives
                        // through onSampleUpdatedOrUpdated and is handled in
                        // addSampleUpdatedOrUpdatedObservable.
                        add(
                            CustomButtonHolder(
                                form = thirdPartyLoopsForm.dataButtonForm,
                                function = {
                                    navigationCallbacks?.pushFragment(
                                        ThirdPartySampleFragment.newInstance()
                                    )
                                }
                            )
                        )
                    }
                )
            )

            // This key is a dimen id rather than a string id. It shares the map with the card keys
            // and adds only bottom padding.
            put(
                R.dimen.trackPaddingBottom, FormField.StaticField(
                    data = SectionSpaceHolder(
                        dimensionRes = R.dimen.trackPaddingBottom
                    )
                )
            )

        }

    }

    /**
     * Opens the key picker with the current selection. No isSingleSelection or limit is passed, so
     * the sheet's own defaults apply.
     */
    internal fun onSelectKeyNoteTapped(selectedIndexes: List<Int>, options: List<Selectable<KeyNote>>) {
        // id comes back as data.first in addSelectorObservable. It must
        // match both a when branch there and the SelectBoxHolder's model id.
        mainCallbacks?.showBottomSheet(
            SelectBoxOptionsSheetFragment.newInstance(
                titleRes = StringId.lb_key,
                id = StringId.lb_key,
                values = options,
                selectedPositions = selectedIndexes,
            )
        )
    }

    /**
     * Genres allow several choices, capped at 3.
     */
    internal fun onSelectGenresTapped(selectedIndexes: List<Int>, options: List<Selectable<Genre>>) {
        mainCallbacks?.showBottomSheet(
            SelectBoxOptionsSheetFragment.newInstance(
                titleRes = StringId.lb_genres,
                id = StringId.lb_genres,
                values = options,
                selectedPositions = selectedIndexes,
                isSingleSelection = false,
                numberMaxOfSelections = 3
            )
        )
    }

    /**
     * Moods allow several choices, capped at 5.
     */
    internal fun onSelectMoodsTapped(selectedIndexes: List<Int>, options: List<Selectable<Mood>>) {
        mainCallbacks?.showBottomSheet(
            SelectBoxOptionsSheetFragment.newInstance(
                titleRes = StringId.lb_moods,
                id = StringId.lb_moods,
                values = options,
                selectedPositions = selectedIndexes,
                isSingleSelection = false,
                numberMaxOfSelections = 5
            )
        )
    }

    /**
     * Instruments allow several choices. No numberMaxOfSelections is passed, so the sheet's
     * default cap applies.
     */
    internal fun onSelectInstrumentsTapped(selectedIndexes: List<Int>, options: List<Selectable<Instrument>>) {
        mainCallbacks?.showBottomSheet(
            SelectBoxOptionsSheetFragment.newInstance(
                titleRes = StringId.lb_instruments,
                id = StringId.lb_instruments,
                values = options,
                selectedPositions = selectedIndexes,
                isSingleSelection = false,
            )
        )
    }

    /**
     * The sheet emits a pair of an id and the chosen indexes. The id picks which select form of
     * the shared metadataForm receives the new selection.
     */
    private fun addSelectorObservable() {
        SelectBoxOptionsSheetFragment.onOptionsSelected.subscribeOn(io())
            .observeOn(mainThread()).subscribe { data ->
                val metadataForm = callbacks?.metadataForm ?: return@subscribe
                // Each branch stores a fresh mutable copy, so the form never holds the list that
                // was emitted. Any id not listed here ends the handler without touching the
                // adapter.
                when (data.first) {
                    StringId.lb_key -> metadataForm.keyNoteDataSelectForm.selectedIndexes =
                        data.second.toMutableList()
                    StringId.lb_genres -> metadataForm.genresDataSelectForm.selectedIndexes =
                        data.second.toMutableList()
                    StringId.lb_moods -> metadataForm.moodsDataSelectForm.selectedIndexes =
                        data.second.toMutableList()
                    StringId.lb_mood_valence -> metadataForm.moodValenceDataSelectForm.selectedIndexes =
                        data.second.toMutableList()
                    StringId.lb_instruments -> metadataForm.instrumentsDataSelectForm.selectedIndexes =
                        data.second.toMutableList()
                    StringId.lb_vocal_presences -> metadataForm.vocalPresenceDataSelectForm.selectedIndexes =
                        data.second.toMutableList()
                    StringId.lb_vocal_gender -> metadataForm.vocalGenderDataSelectForm.selectedIndexes =
                        data.second.toMutableList()
                    StringId.lb_energy -> metadataForm.energyDataSelectForm.selectedIndexes =
                        data.second.toMutableList()
                    else -> return@subscribe
                }
                // Only the first SelectBoxHolder whose model id equals the emitted id is refreshed
                // and rebound. For example, an emitted pair of lb_genres and [0, 2] updates
                // genresDataSelectForm, then redraws the genres box at its global position.
                adapter.currentItems.filterIsInstance<SelectBoxHolder<*>>()
                    .firstOrNull { it.model.id == data.first }?.also {
                        it.updateSelectedItems()
                        adapter.notifyItemChanged(adapter.getGlobalPositionOf(it))
                    }
            }.also { onCreateViewCompositeDisposable?.add(it) }
    }

    /**
     * Finds the shown holder whose model id equals the removed form's id. If no such holder is in
     * the list, nothing is detached.
     */
    private fun addRemoveVideoObservable() {
        VideoSheetFragment.onRemoveVideo.subscribeOn(io())
            .observeOn(mainThread()).subscribe { form ->
                adapter.apply {
                    currentItems.filterIsInstance<VideoItemHolder>()
                        .firstOrNull { it.model.id == form.id }?.also {
                            onDettachVideoForm(it.model)
                        }
                }
            }.also { onCreateViewCompositeDisposable?.add(it) }
    }

    /**
     * The edited video returns through PostVideoFragment.onVideoUpdated, which
     * addVideoUpdatedObservable handles.
     */
    private fun addEditVideoObservable() {
        VideoSheetFragment.onEditVideo.subscribeOn(io())
            .observeOn(mainThread()).subscribe { form ->
                navigationCallbacks?.pushFragment(PostVideoFragment.newInstance(video = form))
            }.also { onCreateViewCompositeDisposable?.add(it) }
    }

    /**
     * Matches the row by youtubeID and gives it a new VideoForm built from the review, then
     * rebinds it. The entry in relatedVideosForm.videos is left as it was.
     */
    private fun addVideoUpdatedObservable() {
        PostVideoFragment.onVideoUpdated.subscribeOn(io())
            .observeOn(mainThread()).subscribe { review ->
                adapter.apply {
                    currentItems.filterIsInstance<VideoItemHolder>()
                        .firstOrNull { it.model.youtubeID == review.youtubeID }?.also {
                            it.videoForm = VideoForm.initWith(review)
                            notifyItemChanged(getGlobalPositionOf(it))
                        }
                }
            }.also { onCreateCompositeDisposable?.add(it) }
    }

    /**
     * A newly posted video follows the same attach path as one picked from the list, duplicate
     * check included.
     */
    private fun addNewVideoObservable() {
        PostVideoFragment.onVideoCreated.subscribeOn(io())
            .observeOn(mainThread()).subscribe { review ->
                onAttachVideoForm(review)
            }.also { onCreateCompositeDisposable?.add(it) }
    }

    /**
     * Attaching has three steps: reject duplicates locally, ask the store to link the video to the
     * track, then add the video to the shared list and the adapter only on success.
     */
    private fun onAttachVideoForm(videoReview: VideoReview) {
        val relatedVideosForm = callbacks?.relatedVideosForm ?: return
        val trackForm = callbacks?.trackForm ?: return

        // Duplicates are found by comparing each listed videoID with the review's id. If a review
        // with id 42 arrives while a form with videoID 42 is listed, the error toast is shown and
        // the store is never called.
        if (relatedVideosForm.videos.firstOrNull { it.videoID == videoReview.id } != null) {
            ToastMessageManager.getInstance().showMessage(
                context,
                parentFragment?.view,
                ToastMessageBuilderHelper.getErrorMessageBuilder().setTitle(StringId.lb_video_already_added)
            )
            return
        }

        // Only the result is moved to the main thread, because the success branch mutates the form
        // list and the adapter.
        trackStore.attachVideoToTrack(trackForm.id, videoReview.id)
            .observeOn(mainThread())
            .subscribe( {
                // The form is built from the review only after the store succeeds, so a failed
                // attach leaves both the list and the form unchanged.
                val videoForm = VideoForm.initWith(videoReview)
                relatedVideosForm.videos.add(videoForm)
                addVideoHolder(videoForm)
            }, {
                // On failure, the error's localized message becomes the toast title shown on the
                // parent's view.
                ToastMessageManager.getInstance().showMessage(
                    context,
                    parentFragment?.view,
                    ToastMessageBuilderHelper.getErrorMessageBuilder().setTitle(it.getLocalizedMessage(context))
                )
            }).also { onCreateCompositeDisposable?.add(it) }
    }

    /**
     * A form without a videoID is not sent to the store, and its row stays in place.
     */
    private fun onDettachVideoForm(videoForm: VideoForm) {
        val trackForm = callbacks?.trackForm ?: return
        val videoId = videoForm.videoID ?: return
        trackStore.detachVideoFromTrack(trackForm.id, videoId)
            .observeOn(mainThread())
            .subscribe( {
                // Runs only after the store confirms the detach. The form is removed from the
                // shared list by equality, and the first holder whose model id matches is removed
                // from the adapter.
                callbacks?.relatedVideosForm?.videos?.remove(videoForm)
                adapter.apply {
                    currentItems.filterIsInstance<VideoItemHolder>()
                        .firstOrNull { it.model.id == videoForm.id }?.also {
                            removeItem(getGlobalPositionOf(it))
                        }
                }
            }, {
                ToastMessageManager.getInstance().showMessage(
                    context,
                    parentFragment?.view,
                    ToastMessageBuilderHelper.getErrorMessageBuilder().setTitle(it.getLocalizedMessage(context))
                )
            }).also { onCreateCompositeDisposable?.add(it) }
    }

    /**
     * The editor emits a loop form. If the loops card already lists a row with the same
     * identifier, the handler returns, so that row keeps its old data.
     */
    private fun addSampleUpdatedOrUpdatedObservable() {
        ThirdPartySampleFragment.onSampleUpdatedOrUpdated.subscribeOn(io())
            .observeOn(mainThread()).subscribe { form ->
                val loopsCardHolder = fieldsMap.getFieldHolder<CardListHolder>(StringId.lb_loops_and_samples)
                // Looks only at the loops card's current sub-items. A null card makes the check
                // fail, and the code then goes on to insert.
                if (loopsCardHolder?.subItems?.filterIsInstance<DisplayListMediumHolder<*>>()
                        ?.any { form.identifier == it.model.identifier } == true
                ) return@subscribe
                // Loop not listed yet: add it at the top of the card
                val newHolder = DisplayListMediumHolder(
                    data = form,
                    buttonData = ButtonData(ButtonIconType())
                ) {
                    mainCallbacks?.showBottomSheet(
                        SampleSheetFragment.newInstance(
                            form.index
                        )
                    )
                }
                // The card's elements and the adapter both receive the row at index 0, which keeps
                // the card's own list in step with what is shown. addSubItem expands the parent
                // and sends a CHANGE payload.
                loopsCardHolder?.elements?.add(0, newHolder)
                adapter.addSubItem(
                    adapter.getGlobalPositionOf(loopsCardHolder),
                    0,
                    newHolder,
                    true,
                    Payload.CHANGE
                )
            }.also { onCreateCompositeDisposable?.add(it) }
    }

    /**
     * The sheet emits a pair of a loop index and the option chosen. EDIT reopens the editor for
     * that index, REMOVE drops the loop, and any other option does nothing.
     */
    private fun addSampleSheetObservable() {
        SampleSheetFragment.onSampleSheetoptionsClicked.subscribeOn(io())
            .observeOn(mainThread()).subscribe { pair ->
                when(pair.second) {
                    SampleSheetFragment.SampleOptions.EDIT -> {
                        navigationCallbacks?.pushFragment(ThirdPartySampleFragment.newInstance(pair.first))
                    }
                    // Removes every form whose index equals the emitted value from the shared
                    // list. It then removes the first shown row whose identifier equals that same
                    // value.
                    SampleSheetFragment.SampleOptions.REMOVE -> {
                        callbacks?.thirdPartyLoopsForm?.also { thirdPartyLoopsForm ->
                            thirdPartyLoopsForm.getThirdPartyLoopsForms().removeIf {
                                it.index == pair.first
                            }
                            adapter.apply {
                                currentItems.filterIsInstance<DisplayListMediumHolder<*>>()
                                    .firstOrNull { it.model.identifier == pair.first }?.also {
                                        removeItem(getGlobalPositionOf(it))
                                    }
                            }
                        }
                    }
                    else -> {

                    }
                }
            }.also { onCreateCompositeDisposable?.add(it) }
    }

    /**
     * The picker stream is shared, so results carrying any other id are ignored. Values that are
     * not a VideoReview are also skipped.
     */
    private fun addRelatedVideoObservable() {
        SearchPickerFragment.onItemSelect.subscribeOn(io())
            .observeOn(mainThread()).subscribe { data ->
                if (data.first != StringId.lb_add_related_video) return@subscribe
                (data.second as? VideoReview)?.also { videoReview ->
                    onAttachVideoForm(videoReview)
                }
            }.also { onCreateCompositeDisposable?.add(it) }
    }

    /**
     * Adds a row for a video that has just been attached. It is placed at index 0 of the
     * related-videos card, both in the card's elements and as an adapter sub-item, with the parent
     * expanded.
     */
    internal fun addVideoHolder(video: VideoForm) {
        val loopsCardHolder = fieldsMap.getFieldHolder<CardListHolder>(StringId.lb_related_videos)
        val videoItemHolder = VideoItemHolder(video) { _, form ->
            mainCallbacks?.showBottomSheet(
                VideoSheetFragment.newInstance(
                    videoForm = form
                )
            )
        }
        loopsCardHolder?.elements?.add(0, videoItemHolder)
        adapter.addSubItem(
            adapter.getGlobalPositionOf(loopsCardHolder),
            0,
            videoItemHolder,
            true,
            Payload.CHANGE
        )
    }

}
