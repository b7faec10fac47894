/*
 * Shows a loadable form where a member fills in artist name, label name, main genre, a channel id
 * and a terms checkbox to opt in to content identification. The form state lives in a view model
 * shared with the parent fragment. The screen shows a loader until the genre list result arrives,
 * and only then builds the rows. Continue runs two requests in order, first the member information
 * and then terms acceptance, and after both succeed it emits on a shared completion stream. Genre
 * picking goes through a bottom sheet whose result comes back on a static stream, filtered by the
 * genre string id.
 */
package com.galvoto.contentid.onboarding.fragments

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import com.galvoto.analytics.extensions.getLocalizedMessage
import com.galvoto.api.app.LocalResult
import com.galvoto.contentid.ContentIdWrapper
import com.galvoto.contentid.models.ContentIdGenre
import com.galvoto.contentid.onboarding.viewmodels.ContentIdRegisterViewModel
import com.galvoto.floatingmessages.ToastMessageBuilderHelper
import com.galvoto.floatingmessages.ToastMessageManager
import com.galvoto.forms.FormFragment
import com.galvoto.forms.enums.FormField
import com.galvoto.forms.extensions.notifyFieldHolder
import com.galvoto.forms.holders.AcceptTermsCheckboxHolder
import com.galvoto.forms.sections.SectionSpaceHolder
import com.galvoto.fragments.enums.Layouts
import com.galvoto.global.extensions.addSubscribe
import com.galvoto.global.extensions.changeVisibility
import com.galvoto.global.extensions.getCoordinatorLayout
import com.galvoto.global.extensions.idToDimen
import com.galvoto.global.extensions.idToString
import com.galvoto.global.extensions.openWebPage
import com.galvoto.models.Selectable
import com.galvoto.sheets.fragments.SelectBoxOptionsSheetFragment
import com.galvoto.translations.R
import com.galvoto.views.components.LoadingButtonView
import com.galvoto.views.holders.ContentHeaderHolder
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.schedulers.Schedulers
import io.reactivex.rxjava3.subjects.PublishSubject

class ContentIdInfoFragment : FormFragment() {

    companion object {
        private const val NAME = "ContentIdInfoScreen"
        private const val TAG = "CONTENT_ID_INFO_FRAG"

        fun newInstance() = ContentIdInfoFragment()

        /**
         * This subject sits in the companion object, so every instance emits to the same stream. A
         * PublishSubject only reaches subscribers present at the moment of emission, so listeners
         * must subscribe before the save chain finishes; the shown code only ever emits true.
         */
        val onRegisterCompleted = PublishSubject.create<Boolean>()
    }

    /**
     * This is set in onCreate, before onViewCreated and the observers read it.
     */
    private lateinit var contentIdRegisterViewModel: ContentIdRegisterViewModel

    override val tagName = TAG

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // requireParentFragment throws if this fragment is not nested in another one. Scoping the
        // view model to the parent lets sibling screens share the same form state.
        requireParentFragment().let {
            contentIdRegisterViewModel = ViewModelProvider(
                it
            ).get(ContentIdRegisterViewModel::class.java)
        }
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // This observer is the only place the loader added by requestFormData is removed, on both
        // success and error.
        observeSubmitDataFromViewModel()

        getFragmentButtonsView()?.apply {
            changeVisibility(true)
            setSecondaryButton(
                buttonLabel = R.string.lb_accept_and_continue.idToString(context),
                isActionEnable = true,
                action = { this@ContentIdInfoFragment.onContinueButtonClick(it) }
            )
            setPrimaryButton(
                buttonLabel = R.string.lb_cancel.idToString(context),
                isActionEnable = true,
                actionClick = {
                    navigationCallbacks?.popFragment()
                }
            )
            setBackgroundViewColor(com.galvoto.global.R.color.appFill01BackgroundColor)
            setSecondaryButtonVisibility(true)
            // This sets the initial state from whatever is already in the shared form, for example
            // when the view is recreated with data filled in.
            setSecondaryButtonIsEnabled(!contentIdRegisterViewModel.contentIdMemberInformationForm.isMissingDataField())
            setPrimaryButtonBackgroundRes(com.galvoto.global.R.drawable.bt_app_interactive_secondary)
            setSecondaryButtonBackgroundRes(com.galvoto.global.R.drawable.bt_app_interactive_loud)
            setPrimaryButtonTextColorRes(com.galvoto.global.R.color.appPrimaryColor)
            setSecondaryButtonTextColorRes(com.galvoto.global.R.color.appInvertedInteractiveColor)
        }

        navigationCallbacks?.setToolbarTitle(R.string.lb_content_id_opt_in.idToString(context))

        // This adds only bottom padding, so the last row clears the default margin above the
        // buttons.
        fragmentRecyclerView?.apply {
            setPadding(0, 0, 0, com.galvoto.floatingmessages.R.dimen.defaultMargin.idToDimen(context))
        }
        addSelectorObservable()
    }

    override val propertyName = NAME

    override val mainLayout: Layouts = Layouts.BUTTONS

    override val hasLoadableFormData: Boolean = true

    /**
     * This only shows the loader; the rows appear once the genre list observer reports success.
     */
    override fun requestFormData() {
        addLoader()
    }

    private fun observeSubmitDataFromViewModel() {
        // Observing with viewLifecycleOwner stops callbacks when the view is destroyed. Because
        // LiveData replays its latest value to a new observer, a recreated view rebuilds its rows
        // straight away.
        contentIdRegisterViewModel.getListGenresLiveData().observe(viewLifecycleOwner) {
            when (it) {
                is LocalResult.Success -> {
                    removeLoader()
                    // The accept action is attached before setScreen builds the terms row, so the
                    // checkbox holder can open the terms page.
                    contentIdRegisterViewModel.contentIdMemberInformationForm.setAcceptAction(context) {
                        activity?.openWebPage("https://terms.example/policies/youtube-content-id-and-fingerprinting-terms-of-service")
                    }
                    // Once the rows are built, this re-evaluates the continue button against the
                    // form as loaded.
                    setScreen()
                    getFragmentButtonsView()?.apply {
                        setSecondaryButtonIsEnabled(!contentIdRegisterViewModel.contentIdMemberInformationForm.isMissingDataField())
                    }
                }
                is LocalResult.Error -> {
                    removeLoader()
                    ToastMessageManager.instance.showMessage(
                        context,
                        activity?.getCoordinatorLayout(),
                        ToastMessageBuilderHelper.errorMessageBuilder.setTitle(it.message?.getLocalizedMessage(context) ?: "")
                    )
                    // A failed load closes the whole navigation fragment instead of leaving an
                    // empty form.
                    navigationCallbacks?.dismissNavFragment()
                }
            }
        }
    }

    override fun onKeyboard(isOpen: Boolean, keyboardHeight: Int, viewHeight: Int) {
        super.onKeyboard(isOpen, keyboardHeight, viewHeight)

        getFragmentButtonsView()?.apply {
            // The bottom buttons are hidden while the keyboard is open and shown again when it
            // closes.
            changeVisibility(!isOpen)
        }
    }

    private fun setScreen() {
        val form = contentIdRegisterViewModel.contentIdMemberInformationForm
        // Rows are keyed by string resource id, so rebuilding the screen replaces existing entries
        // instead of duplicating them.
        fieldsMap.apply {
            put(
                R.string.lb_content_id_opt_in,
                FormField.StaticField(
                    ContentHeaderHolder(
                        R.string.lb_content_id_opt_in.idToString(context),
                        R.string.lb_fill_requirements_enable_content_id_fingerprinting.idToString(context)
                    )
                )
            )
            // Each text input reruns isTheFormComplete when its content is validated, which keeps
            // the continue button in step with typing.
            put(
                R.string.lb_artist_name,
                FormField.InputField(
                    dataInputForm = form.artistNameDataInputForm,
                    validateContent = {
                        isTheFormComplete()
                    }
                )
            )
            put(
                R.string.lb_label_name,
                FormField.InputField(
                    dataInputForm = form.labelNameDataInputForm,
                    validateContent = {
                        isTheFormComplete()
                    }
                )
            )
            // The genre row does not edit its value directly; tapping it opens the options sheet
            // through onSelectGenreTapped.
            put(
                R.string.lb_artist_main_genre,
                FormField.SelectBoxField(
                    this@ContentIdInfoFragment.activity as Context?,
                    form.selectGenreSelectItemForm,
                    selectAction = {
                        indexes, options ->
                        this@ContentIdInfoFragment.onSelectGenreTapped(indexes, options)
                    }
                )
            )
            put(
                R.string.lb_youtube_channel_id,
                FormField.InputField(
                    dataInputForm = form.youtubeChannelIdDataInputForm,
                    validateContent = {
                        isTheFormComplete()
                    }
                )
            )
            // Toggling the checkbox also reruns isTheFormComplete, so accepting the terms can
            // enable the continue button.
            put(
                R.string.lb_terms_of_service,
                FormField.StaticField(
                    AcceptTermsCheckboxHolder(
                        form.dataAcceptCheckboxForm,
                        action = { isTheFormComplete() }
                    )
                )
            )

            // The padding dimension id serves both as the map key and as the spacer height for the
            // trailing blank row.
            put(
                com.galvoto.fragments.R.dimen.fragmentButtonsBigPadding,
                FormField.StaticField(SectionSpaceHolder(com.galvoto.fragments.R.dimen.fragmentButtonsBigPadding))
            )
        }
        handleNewFormData(fieldsMap)
    }

    /**
     * This does not validate fields itself; it only enables the continue button when the form
     * reports no missing data.
     */
    private fun isTheFormComplete() {
        getFragmentButtonsView()?.let {
            it.setSecondaryButtonIsEnabled(!contentIdRegisterViewModel.contentIdMemberInformationForm.isMissingDataField())
        }
    }

    private fun onContinueButtonClick(button: LoadingButtonView) {
        // Any missing required field blocks the save. The user gets an information toast, and
        // every row from index 0 to the current item count is rebound so holders redraw from the
        // current form state.
        if (contentIdRegisterViewModel.contentIdMemberInformationForm.missingRequiredFields() > 0) {
            ToastMessageManager.instance.showMessage(
                context,
                parentFragment?.view,
                ToastMessageBuilderHelper.informationMessageBuilder.setTitle(R.string.txt_missing_fields)
            )
            activity?.runOnUiThread {
                adapter.notifyItemRangeChanged(0, adapter.currentItems.size)
            }
        } else {
            saveContentIdInformation()
        }
    }

    /**
     * The genre string id is handed to the sheet, and it comes back as the first element of the
     * result pair that addSelectorObservable checks.
     */
    private fun onSelectGenreTapped(selectedIndexes: List<Int>, options: List<Selectable<ContentIdGenre>>) {
        mainCallbacks?.showBottomSheet(
            SelectBoxOptionsSheetFragment.newInstance(
                R.string.lb_artist_main_genre,
                R.string.lb_artist_main_genre,
                options,
                selectedIndexes
            )
        )
    }

    /**
     * This is the second step of the chain, so the loading spinner is already showing from
     * saveContentIdInformation. Both outcomes hide it. On success, the main user is refreshed
     * before completion is emitted.
     */
    private fun saveContentIdAcceptTerms() {
        getFragmentButtonsView()?.binding?.fragmentSecondaryButton?.showLoading()
        contentIdRegisterViewModel.saveContentIdAcceptTerms().addSubscribe(
            onCreateCompositeDisposable,
            consumer = {
                getFragmentButtonsView()?.binding?.fragmentSecondaryButton?.hideLoading()
                ContentIdWrapper.getMainUser().updateUser(context)
                onRegisterCompleted.onNext(true)
            },
            error = {
                getFragmentButtonsView()?.binding?.fragmentSecondaryButton?.hideLoading()
                ToastMessageManager.instance.showMessage(
                    context,
                    view,
                    ToastMessageBuilderHelper.errorMessageBuilder.setTitle(it.getLocalizedMessage(context))
                )
            }
        )
    }

    /**
     * On failure, the spinner is hidden and the error is shown, and terms acceptance is not
     * attempted. On success, the spinner stays on through the terms request.
     */
    private fun saveContentIdInformation() {
        getFragmentButtonsView()?.binding?.fragmentSecondaryButton?.showLoading()
        contentIdRegisterViewModel.saveContentIdInformation().addSubscribe(
            onCreateCompositeDisposable,
            consumer = {
                // Terms are accepted only once the member information has been saved
                this.saveContentIdAcceptTerms()
            },
            error = {
                getFragmentButtonsView()?.binding?.fragmentSecondaryButton?.hideLoading()
                ToastMessageManager.instance.showMessage(
                    context,
                    view,
                    ToastMessageBuilderHelper.errorMessageBuilder.setTitle(it.getLocalizedMessage(context))
                )
            }
        )
    }

    private fun addSelectorObservable() {
        // Sheet results from any screen arrive on one static stream as a pair of key and selected
        // indexes, so only pairs keyed by the genre string id are handled here. For example, the
        // pair (lb_artist_main_genre, [2]) stores [2] as the genre selection.
        onCreateViewCompositeDisposable?.add(
            SelectBoxOptionsSheetFragment.onOptionsSelected
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { selectedItems ->
                    if (selectedItems.first == R.string.lb_artist_main_genre) {
                        // The indexes are copied into a new mutable list, so later changes to the
                        // emitted list do not alter the form.
                        contentIdRegisterViewModel.contentIdMemberInformationForm.selectGenreSelectItemForm.selectedIndexes = selectedItems.second.toMutableList()
                        // Only the genre row is refreshed; afterwards the button state is
                        // recomputed, since choosing a genre may complete the form.
                        fieldsMap.notifyFieldHolder(
                            adapter,
                            R.string.lb_artist_main_genre
                        )
                        isTheFormComplete()
                    }
                }
        )
    }

}
