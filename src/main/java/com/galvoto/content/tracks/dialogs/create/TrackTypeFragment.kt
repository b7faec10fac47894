/*
 * Drives one step of a track-creation flow, where the user picks a track category from radio
 * options and then saves the track type before moving on to uploading audio files. The fragment
 * reads the shared forms through callbacks taken from its parent fragment. initForm registers one
 * option field per category option, and each selection is routed back through
 * onTrackCategoryChange. Pressing the primary button copies the choice into the category selector
 * and sends the track form to TracksStore. On success it broadcasts the track id and pushes
 * FilesToDeliverFragment; on failure it shows an error toast.
 */
package com.galvoto.content.tracks.dialogs.create

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.galvoto.analytics.extensions.getLocalizedMessage
import com.galvoto.content.tracks.dialogs.models.TrackForm
import com.galvoto.content.tracks.store.TracksStore
import com.galvoto.dialogs.interfaces.StepperCallbacks
import com.galvoto.floatingmessages.ToastMessageBuilderHelper
import com.galvoto.floatingmessages.ToastMessageManager
import com.galvoto.forms.FormFragment
import com.galvoto.forms.enums.FormField
import com.galvoto.forms.extensions.updateRadioGroupForm
import com.galvoto.fragments.enums.Layouts
import com.galvoto.global.extensions.idToDimen
import com.galvoto.global.extensions.idToString
import com.galvoto.global.extensions.logD
import com.galvoto.global.extensions.toMutableList
import com.galvoto.translations.R
import com.galvoto.views.components.LoadingButtonView
import com.galvoto.views.decorations.BottomSpaceDecorator
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers

class TrackTypeFragment : FormFragment() {

    private var callbacks: CreateTrackCallbacks? = null
    private var stepperCallbacks: StepperCallbacks? = null
    private val tracksStore = TracksStore()

    override val tagName: String = TAG
    override val propertyName: String = NAME
    override var topActionLabelToolbar: Int = R.string.lb_next_step
    override val mainLayout: Layouts = Layouts.PRESENTATION

    /**
     * Built anew on each access, so the bottom spacing is resolved against whatever context the
     * fragment has at that moment.
     */
    override val decorations: List<RecyclerView.ItemDecoration>
        get() = listOf(BottomSpaceDecorator(com.galvoto.content.R.dimen.trackPaddingBottom.idToDimen(context)))

    override fun onCreate(savedInstanceState: Bundle?) {
        // Both safe casts give null when the parent lacks the interface, and every later use is
        // null-safe, so selection and saving then silently do nothing; they are assigned before
        // super.onCreate runs.
        callbacks = parentFragment as? CreateTrackCallbacks
        stepperCallbacks = parentFragment as? StepperCallbacks

        super.onCreate(savedInstanceState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        navigationCallbacks?.apply {
            toolbar?.menu?.clear()
            setToolbarTitle("")
        }

        fragmentButtonsView?.apply {
            visibility = View.VISIBLE
            // The button passes itself in, so updateTrackType can show and hide the loading state
            // on that same button.
            setPrimaryButton(R.string.lb_upload_audio_files.idToString(context), true) { updateTrackType(it) }
            setBackgroundViewColor(com.galvoto.global.R.color.appFill01BackgroundColor)
            setSecondaryButtonVisibility(false)
        }

        fragmentPresentationHeaderView?.apply {
            setView(
                R.string.lb_track_type_header.idToString(this@TrackTypeFragment.context),
                com.galvoto.content.R.drawable.bg_type_presentation)
        }
    }

    override fun onStart() {
        super.onStart()

        navigationCallbacks?.apply {
            // Full-screen mode and the close icon last only while the fragment is started; onStop
            // reverses them.
            setFullScreen()
            setRootIconRes(com.galvoto.forms.R.drawable.bg_close_full_screen)
        }
    }

    override fun onStop() {
        super.onStop()

        navigationCallbacks?.apply {
            // Swaps in the close-x and back-arrow icons and leaves full screen, undoing the setup
            // from onStart.
            setRootIconRes(com.galvoto.designsystem.R.drawable.ic_close_x_line_24)
            setNavigationDialogIcon(com.galvoto.designsystem.R.drawable.ic_arrow_narrow_left_line_24)
            removeFullScreen()
        }
    }

    override fun initForm() {
        callbacks?.basicInformationForm?.apply {
            trackCategoryDataRadioGroupForm.options.forEach {
                // Fields are keyed by option id, so a repeated id overwrites the earlier entry;
                // the method reference receives the selected id when an option is picked.
                fieldsMap[it.id] = FormField.OptionBoxField(it, ::onTrackCategoryChange)
            }
        }
    }

    // Mirrors the selected track category into the category selector
    private fun updateCategory() {
        callbacks?.basicInformationForm?.apply {
            val selected = trackCategoryDataRadioGroupForm.getSelected()
            // The selected category's position in TracksStore.fetchTrackCategory becomes the
            // selector's index, for example 2 for the third category; indexOf yields -1 when the
            // selection is not in that list.
            categoryDataSelector.selectedIndexes = (
                TracksStore.fetchTrackCategory().indexOf(selected).toMutableList())
        }
    }

    private fun onTrackCategoryChange(selectedID: Int) {
        callbacks?.basicInformationForm?.apply {
            fieldsMap.updateRadioGroupForm(adapter, trackCategoryDataRadioGroupForm, selectedID)
        }
    }

    private fun updateTrackType(view: LoadingButtonView?) {
        view?.showLoading()

        // Runs before the request so the selector already holds the chosen category when the track
        // form is sent.
        updateCategory()

        callbacks?.trackForm?.let {
            val disposable = tracksStore
                .updateTrackType(it)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ form: TrackForm ->
                    view?.hideLoading()
                    // Publishes the saved id on TrackNavDialogFragment's shared subject so other
                    // listeners learn the track changed.
                    TrackNavDialogFragment.onTrackUpdated.onNext(form.id)
                    navigationCallbacks?.pushFragment(FilesToDeliverFragment.newInstance(true))
                    logD(TAG, "Updated: ${form.id}")
                }, { err: Throwable ->
                    view?.hideLoading()
                    ToastMessageManager.instance.showMessage(
                        context,
                        this@TrackTypeFragment.view,
                        ToastMessageBuilderHelper.errorMessageBuilder
                            .setTitle(err.getLocalizedMessage(context))
                    )
                })

            // Tracked in onCreateCompositeDisposable so it can be cleared along with the other
            // subscriptions held there; if that container is null, the subscription is not
            // tracked.
            onCreateCompositeDisposable?.add(disposable)
        }
    }

    companion object {
        /**
         * Supplies propertyName, while TAG serves as both tagName and the debug log tag.
         */
        private const val NAME = "CreateTrackTypePopup"
        private const val TAG = "TRACK_TYPE_DIA_FRAG"

        fun newInstance(): TrackTypeFragment = TrackTypeFragment()
    }
}
