/*
 * Builds a form screen for picking tags for a track, album or sound kit, using tag facets from the
 * track search as suggestions. onCreate takes the parent's callbacks, and onViewCreated sets up
 * the toolbar, stepper and buttons from the step-form argument. requestFormData fetches the
 * facets, and setScreen then fills fieldsMap from callbacks.tagsForm before the map goes to
 * handleNewFormData. The added-tags holder and the suggestion holder are kept in step through
 * fragment callbacks: a picked suggestion is recorded in tagsSuggestedAdded and goes back to the
 * suggestions when removed, and limit checks switch the suggestion buttons on or off.
 * onContinueClick checks the minimum count, sends the tags to the store for the content type, and
 * reports success on the companion subject.
 */
package com.galvoto.content.shared.dialogs

import android.os.Bundle
import android.view.View
import androidx.annotation.VisibleForTesting
import androidx.recyclerview.widget.RecyclerView
import com.galvoto.analytics.extensions.getLocalizedMessage
import com.galvoto.api.algolia.AlgoliaRequests
import com.galvoto.api.search.models.FilterType
import com.galvoto.api.search.models.SearchType
import com.galvoto.content.albums.store.AlbumsStore
import com.galvoto.content.shared.dialogs.create.CreateContentCallbacks
import com.galvoto.content.shared.dialogs.holders.TagsSuggestionListHolder
import com.galvoto.content.soundkit.store.SoundKitsStore
import com.galvoto.content.tracks.models.TrackReview
import com.galvoto.content.tracks.store.TracksStore
import com.galvoto.dialogs.interfaces.StepperCallbacks
import com.galvoto.floatingmessages.ToastMessageBuilderHelper
import com.galvoto.floatingmessages.ToastMessageManager
import com.galvoto.forms.FormFragment
import com.galvoto.forms.enums.FormField
import com.galvoto.forms.extensions.getFieldHolder
import com.galvoto.forms.extensions.notifyFieldHolder
import com.galvoto.forms.inputs.AddButtonState
import com.galvoto.forms.tags.AddTagsHolder
import com.galvoto.fragments.enums.Layouts
import com.galvoto.global.extensions.changeVisibility
import com.galvoto.global.extensions.hideKeyboard
import com.galvoto.global.extensions.idToDimen
import com.galvoto.global.extensions.idToString
import com.galvoto.global.extensions.logD
import com.galvoto.global.extensions.toComparableString
import com.galvoto.models.content.ContentType
import com.galvoto.models.forms.LabelData
import com.galvoto.models.forms.Section
import com.galvoto.search.store.SearchStore
import com.galvoto.translations.R
import com.galvoto.views.components.LoadingButtonView
import com.galvoto.views.components.figma.list.button.ButtonData
import com.galvoto.views.components.figma.list.button.ButtonLabelType
import com.galvoto.views.components.figma.list.button.ButtonPadding
import com.galvoto.views.decorations.BottomSpaceDecorator
import eu.davidea.flexibleadapter.FlexibleAdapter
import eu.davidea.flexibleadapter.items.IFlexible
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.subjects.PublishSubject
import java.util.ArrayList
import java.util.Locale
import com.galvoto.content.R as ContentR
import com.galvoto.designsystem.R as DesignSystemR
import com.galvoto.global.R as GlobalR

/**
 * Tags fragment for tracks, albums and sound kits when creating or editing.
 *
 */
class TagsFragment : FormFragment() {
    override val tagName: String = TAG

    override val propertyName: String = NAME
    override var topActionLabelToolbar: Int = R.string.lb_next_step
    override val mainLayout: Layouts = Layouts.BUTTONS
    override val hasLoadableFormData: Boolean = true

    /**
     * Soft cast from parentFragment in onCreate, so it is null when the parent lacks the
     * interface; setScreen and onContinueClick then return early.
     */
    private var callbacks: CreateContentCallbacks? = null
    /**
     * Also a soft cast; when it is null, the stepper set-up in onViewCreated is skipped.
     */
    private var stepperCallbacks: StepperCallbacks? = null

    /**
     * List that stores all the tags added from the suggestions
     */
    private val tagsSuggestedAdded = mutableListOf<String>()

    /**
     * The getter builds a new decorator on each access, reading the dimension from the context
     * current at that time.
     */
    override val decorations: List<RecyclerView.ItemDecoration> get() =
        listOf(BottomSpaceDecorator(ContentR.dimen.trackPaddingBottom.idToDimen(context)))

    /**
     * Supplies facets to requestFormData; when it is null, requestFormData returns without
     * subscribing.
     */
    private var searchStore: SearchStore<TrackReview>? = SearchStore()
    /**
     * Facet names from the last successful fetch, replaced as a whole each time;
     * getSuggestionListUnique samples from it.
     */
    private var list: MutableList<String> = ArrayList()

    override fun onCreate(savedInstanceState: Bundle?) {
        // Both casts are independent, so a parent that implements only one interface leaves the
        // other field null.
        callbacks = parentFragment as? CreateContentCallbacks
        stepperCallbacks = parentFragment as? StepperCallbacks
        super.onCreate(savedInstanceState)
    }

    /* Requests up to 100 tag facets from the track search. */
    private val facetParams = AlgoliaRequests.FacetParams.build {
        filterType = FilterType.TAGS
        matchingValue = ""
        // Facets always come from track search, even when the content being tagged is an album or
        // sound kit.
        searchType = SearchType.TRACK
        numberOfFacets = 100
    }

    private var isStepScreen: Boolean = true

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A missing argument gives false, which matches the newInstance default; the initial true
        // never survives this line.
        isStepScreen = arguments?.getBoolean(KEY_STEP_FORM) ?: false

        navigationCallbacks?.run {
            toolbar?.menu?.clear()
            // In step mode the title is cleared; otherwise the tags label is shown as the title.
            setToolbarTitle(if (isStepScreen) null else R.string.lb_tags.idToString(this@TagsFragment.context))
        }

        stepperCallbacks?.run {
            // currentStep is treated as 1-based and turned into a 0-based index: step 3 becomes 2,
            // and a missing form gives 0.
            setCurrentStep((callbacks?.tagsForm?.currentStep ?: 1) - 1)
            if (isStepScreen) showStepper()
            else hideStepper()
        }

        fragmentButtonsView?.run {
            // The continue button is shown only in step mode.
            changeVisibility(this, isStepScreen)
            setPrimaryButton(
                buttonLabel = R.string.lb_continue.idToString(context),
                isActionEnable = true,
                action = ::onContinueClick
            )
            setBackgroundViewColor(GlobalR.color.appFill01BackgroundColor)
            setSecondaryButtonVisibility(false)
        }
    }

    override fun requestFormData() {
        addLoader().run {
            val sc = searchStore ?: return

            // Results are observed on the main thread because the success path rebuilds fieldsMap
            // and the UI.
            sc.searchFacet(facetParams, false).observeOn(AndroidSchedulers.mainThread()).subscribe(
                {
                    list = it.filters.map { it.name }.toMutableList()
                    setScreen()
                    // setScreen must run first so that fieldsMap holds the fields when it is
                    // handed to handleNewFormData.
                    handleNewFormData(fieldsMap)
                },
                {
                    // On failure the loader is removed here and the localized error is shown as a
                    // toast; fieldsMap stays unfilled.
                    removeLoader()
                    ToastMessageManager.getInstance().showMessage(
                        context,
                        view,
                        ToastMessageBuilderHelper.errorMessageBuilder.setTitle(it.getLocalizedMessage(context))
                    )
                    logD(TAG, "updateList fail ${it.message}")
                }
            ).run {
                // Adding the subscription to the composite ties its disposal to the fragment's
                // composite disposable.
                onCreateCompositeDisposable?.add(this)
            }
        }
    }

    private fun setScreen() {
        // Without a shared tags form no fields are built, and handleNewFormData then receives the
        // map unchanged.
        val form = callbacks?.tagsForm ?: return

        // Any type other than TRACK or ALBUM, null included, gets the sound kit title.
        val title = when (callbacks?.contentType) {
            ContentType.TRACK -> R.string.lb_creating_a_track.idToString(context)
            ContentType.ALBUM -> R.string.lb_creating_an_album.idToString(context)
            else -> R.string.lb_creating_a_sound_kit.idToString(context)
        }

        // A title T and a step label S give "T • S", upper-cased with the default locale.
        form.dataStepSectionForm.subtitle.labelValue =
            String.format(
                "%s • %s",
                title, form.dataStepSectionForm.getStepLabel(context)
            ).uppercase(
                Locale.getDefault()
            )

        form.tagsForm.dataInputForm.run {
            // Clears any earlier error, so that returning to this screen does not show a stale
            // message.
            errorMessage.clearMessage()
        }

        // The step screen shows the step header, while the standalone screen shows the
        // add-three-tags caption.
        if (isStepScreen) {
            fieldsMap[R.string.lb_tag] =
                FormField.StepSectionField(form.dataStepSectionForm)
        } else {
            Section(LabelData(R.string.lb_add_3_tags), false).run {
                fieldsMap[R.string.lb_add_3_tags] =
                    FormField.SectionCaptionField(R.string.lb_add_3_tags, this)
            }

        }

        // Fields are keyed by string resource id; lb_tags and lb_suggested_tags are the keys the
        // other methods use to find the holders, so they must stay in step.
        fieldsMap[R.string.lb_create_new_tag] =
            FormField.TitleField(R.string.lb_create_new_tag, form.tagTitleFieldForm)

        // The holder calls back into this fragment for duplicates, limit errors and removals.
        fieldsMap[R.string.lb_tags] =
            FormField.StaticField(
                AddTagsHolder(
                    tagsForm = form.tagsForm,
                    showInfoMessage = this@TagsFragment::addTagsInfoMessage,
                    errorCallbacks = this@TagsFragment::addTagsErrorCallbacks,
                    onItemRemoved = this@TagsFragment::onItemRemoved,
                )
            )

        // Suggestions start as a sample of the facets minus the tags already added, with buttons
        // enabled when the tags form has room for more.
        fieldsMap[R.string.lb_suggested_tags] = FormField.StaticField(
            TagsSuggestionListHolder(
                titleField = LabelData(
                    labelRes = R.string.lb_suggested_tags
                ),
                items = getSuggestionListUnique().toMutableList(),
                ButtonData(
                    buttonLabelType = ButtonLabelType(
                        labelData = LabelData(
                            labelRes = R.string.lb_refresh,
                            drawableIcon = DesignSystemR.drawable.ic_refresh_line_24,
                        ),
                        textSize = 11f,
                        buttonPadding =
                        ButtonPadding(
                            ContentR.dimen.detailsActionButtonPaddingStartEnd,
                            ContentR.dimen.detailsActionButtonPaddingTopBottom,
                            ContentR.dimen.detailsActionButtonPaddingStartEnd,
                            ContentR.dimen.detailsActionButtonPaddingTopBottom
                        ),
                        dimenIconRes = ContentR.dimen.trackTagIconSize,
                    ),
                ),
                canYouAddMore = form.tagsForm.canYouAddMore(),
                refreshAction = ::refreshSuggestedTags,
                onSelectAction = ::addSuggestionTag,
            )
        )
    }

    /**
     * Refreshes the suggested tags, leaving out the ones already added
     */
    @VisibleForTesting
    internal fun refreshSuggestedTags() {
        // This does nothing if either holder has not been registered in fieldsMap.
        val tagsHolder =
            fieldsMap.getFieldHolder<AddTagsHolder>(R.string.lb_tags) ?: return
        val suggestedTagsHolder =
            fieldsMap.getFieldHolder<TagsSuggestionListHolder>(R.string.lb_suggested_tags)
                ?: return

        // Each refresh draws a new random sample, so pressing refresh twice usually shows
        // different tags.
        suggestedTagsHolder.refreshTags(
            refreshTags = getSuggestionListUnique().toMutableList(),
            canYouAddMore = tagsHolder.model.canYouAddMore()
        )
    }

    /**
     * This function removes all the tags that match the tags in the [AddTagsHolder].
     *
     * Then, a random sublist of up to 20 elements is used.
     */
    private fun getSuggestionListUnique(): List<String> {
        val tagsHolder = fieldsMap.getFieldHolder<AddTagsHolder>(R.string.lb_tags)
        // With no tags holder, the whole facet list is returned as is, neither shuffled nor capped
        // at 20.
        val tagsList = tagsHolder?.model?.items ?: return list

        // Matching ignores case, so an added "Rock" also excludes "rock"; 30 remaining names give
        // 20 random ones, and 5 give all 5 shuffled.
        return list.filter { s: String ->
            tagsList.none { it.equals(s, true) }
        }.shuffled().take(20)
    }

    /**
     * Adds tag given a tag string
     * Also, keeps track of which tags are being added here and which ones have been added manually
     */
    @VisibleForTesting
    internal fun addSuggestionTag(suggestionTag: String) {
        val tagsHolder =
            fieldsMap.getFieldHolder<AddTagsHolder>(R.string.lb_tags) ?: return
        val suggestedTagsHolder =
            fieldsMap.getFieldHolder<TagsSuggestionListHolder>(R.string.lb_suggested_tags)
                ?: return

        // return if item already added
        if (tagsHolder.model.items.any {
                // Case-insensitive, as in the suggestion filter, so "Rock" blocks "ROCK".
                it.equals(suggestionTag, true)
            }) {
            return
        }

        tagsHolder.addTagManually(newTag = suggestionTag)
        // The exact string is stored so that onItemRemoved can recognise it and return it to the
        // suggestions.
        tagsSuggestedAdded.add(suggestionTag)
        // Recomputed after the add so the field's required-count state matches the new items
        // before the holder is redrawn.
        tagsHolder.model.missingRequiredFields()
        // Redraws the tags field so the new chip appears.
        fieldsMap.notifyFieldHolder(adapter as FlexibleAdapter<IFlexible<*>>, R.string.lb_tags)

        // Disable add button if there are no more elements possible to add.
        suggestedTagsHolder.updateState(isEnable = tagsHolder.model.canYouAddMore())
    }

    @VisibleForTesting
    internal fun addTagsErrorCallbacks(position: Int, limit: Int?, tagValue: String): Boolean {
        // A null limit means no cap; with limit 10, position 10 is rejected and true is returned,
        // while position 9 passes and false is returned.
        if (limit != null && position >= limit) {
            // The keyboard is hidden first so the toast is not covered.
            activity?.hideKeyboard()
            ToastMessageManager.getInstance().showMessage(
                context,
                parentFragment?.view,
                ToastMessageBuilderHelper.informationMessageBuilder.setTitle(R.string.txt_max_tags_reached)
            )
            return true
        }
        updateSuggestionHolder(position, limit, tagValue)
        return false
    }

    private fun updateSuggestionHolder(position: Int, limit: Int?, tagValue: String) {
        // With no limit the suggestion state is left unchanged.
        limit?.let {
            val tagsHolder =
                fieldsMap.getFieldHolder<AddTagsHolder>(R.string.lb_tags) ?: return
            val suggestedTagsHolder =
                fieldsMap.getFieldHolder<TagsSuggestionListHolder>(R.string.lb_suggested_tags)
                    ?: return
            // At the limit, suggestions stay enabled only if the value is already in the list
            val canAddMore = if (position + 1 >= it) {
                // The stored items are normalised with toComparableString, while tagValue is
                // compared as given.
                tagsHolder.model.items.any { tag -> tag.toComparableString() == tagValue }
            } else {
                true
            }

            suggestedTagsHolder.updateState(canAddMore)
        }
    }

    /**
     * Clean the added tag from the model (AddTagsHolder).
     * Also, keeps track of which tags are being removed here and which ones have been removed manually
     * @param tag String. Tag to delete.
     */
    @VisibleForTesting
    internal fun onItemRemoved(tag: String) {
        val tagsHolder = fieldsMap.getFieldHolder<AddTagsHolder>(R.string.lb_tags) ?: return
        val suggestedTagsHolder =
            fieldsMap.getFieldHolder<TagsSuggestionListHolder>(R.string.lb_suggested_tags)
                ?: return
        // A removal always frees a slot, so the add button and the suggestions are re-enabled
        // without counting.
        tagsHolder.model.dataInputForm.addButtonState = AddButtonState.ENABLE
        suggestedTagsHolder.updateState(isEnable = true)

        // If the element that removed has been added manually, it goes back to the suggestion group
        if (tagsSuggestedAdded.contains(tag)) {
            tagsSuggestedAdded.remove(tag)
            suggestedTagsHolder.addTagSuggestedManually(tag)
        }

        // Recomputed so a drop below the minimum is reflected before the redraw.
        tagsHolder.model.missingRequiredFields()
        fieldsMap.notifyFieldHolder(adapter as FlexibleAdapter<IFlexible<*>>, R.string.lb_tags)
    }

    @VisibleForTesting
    internal fun onContinueClick(loadingButton: LoadingButtonView?) {
        // Without an item id or a content type the click does nothing.
        val itemID = callbacks?.itemID ?: return
        val type = callbacks?.contentType ?: return

        val tagsHolder =
            fieldsMap.getFieldHolder<AddTagsHolder>(R.string.lb_tags) ?: return

        // Any missing required tag blocks saving; the message is filled with numberOfItems, and
        // the field is redrawn to show its state.
        if (tagsHolder.model.missingRequiredFields() > 0) {
            ToastMessageManager.getInstance().showMessage(
                context,
                view,
                ToastMessageBuilderHelper.informationMessageBuilder.setTitle(
                    String.format(
                        R.string.err_min_number_of_values.idToString(context),
                        tagsHolder.model.numberOfItems
                    )
                )
            )
            fieldsMap.notifyFieldHolder(adapter as FlexibleAdapter<IFlexible<*>>, R.string.lb_tags)
            return
        }

        // The when yields the store's update request; unknown types leave without showing the
        // loader.
        when (type) {
            ContentType.TRACK -> TracksStore().updateTags(itemID, tagsHolder.model.items)
            ContentType.ALBUM -> AlbumsStore().updateTags(itemID, tagsHolder.model.items)
            ContentType.SOUND_KIT -> SoundKitsStore().updateTags(itemID, tagsHolder.model.items)
            else -> return
        }.run {
            // The loader is shown before subscribing and hidden in both outcomes.
            loadingButton?.showLoading()
            observeOn(
                AndroidSchedulers.mainThread()
            ).subscribe(
                {
                    // Copies the saved tags back into the shared form so the parent sees what was
                    // stored.
                    callbacks?.tagsForm?.tagsForm?.items = tagsHolder.model.items
                    // Emitted on the companion subject, so every current subscriber is notified,
                    // whichever instance saved.
                    onContentTagUploaded.onNext(it)
                    logD(TAG, "Updated: $it")
                    loadingButton?.hideLoading()
                },
                {
                    loadingButton?.hideLoading()
                    ToastMessageManager.getInstance().showMessage(
                        context,
                        parentFragment?.view,
                        ToastMessageBuilderHelper.errorMessageBuilder.setTitle(it.getLocalizedMessage(context))
                    )
                }
            ).run {
                onCreateCompositeDisposable?.add(this)
            }
        }
    }

    @VisibleForTesting
    internal fun addTagsInfoMessage() {
        // Used by AddTagsHolder when the tag typed already exists.
        ToastMessageManager.getInstance().showMessage(
            context,
            parentFragment?.view,
            ToastMessageBuilderHelper.informationMessageBuilder.setTitle(R.string.txt_tag_already_exists)
        )
    }

    companion object {
        private const val TAG: String = "TAGS_DIA_FRAG"
        private const val NAME: String = "CreateTrackTagsPopup"
        private const val KEY_STEP_FORM: String = "STEP_FORM_KEY"

        /**
         * Held in the companion, so it is shared by all instances; as a PublishSubject it does not
         * replay, so subscribers only get later results.
         */
        val onContentTagUploaded: PublishSubject<Boolean> = PublishSubject.create()

        /**
         * The default false gives the standalone screen, with the toolbar title and hidden
         * buttons.
         */
        fun newInstance(isStepScreen: Boolean = false) = TagsFragment().apply {
            arguments = Bundle().apply { putBoolean(KEY_STEP_FORM, isStepScreen) }
        }
    }
}
