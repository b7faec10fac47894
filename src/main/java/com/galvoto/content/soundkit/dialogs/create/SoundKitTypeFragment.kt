/*
 * Shows a form step where the user picks a sound kit type, then saves that choice for the kit
 * being created. The form's fields are built from the parent fragment's basic information form: a
 * title field and one option box for each type option. Picking an option refreshes the radio group
 * in the list. Continue copies the selected type into the select-item form and sends it through
 * SoundKitsStore. On success it publishes the kit id and pushes the files step; on failure it
 * shows an error toast. Full-screen mode and toolbar icons are set in onStart and restored in
 * onStop and onDestroyView.
 */
package com.galvoto.content.soundkit.dialogs.create

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.galvoto.analytics.extensions.getLocalizedMessage
import com.galvoto.content.R
import com.galvoto.content.shared.store.ContentStore
import com.galvoto.content.soundkit.dialogs.models.SoundKitType
import com.galvoto.content.soundkit.store.SoundKitsStore
import com.galvoto.dialogs.interfaces.StepperCallbacks
import com.galvoto.floatingmessages.ToastMessageBuilderHelper
import com.galvoto.floatingmessages.ToastMessageManager
import com.galvoto.forms.FormFragment
import com.galvoto.forms.enums.FormField
import com.galvoto.forms.extensions.updateRadioGroupForm
import com.galvoto.forms.models.DataTitleFieldForm
import com.galvoto.fragments.enums.Layouts
import com.galvoto.global.extensions.idToDimen
import com.galvoto.global.extensions.idToString
import com.galvoto.global.extensions.toMutableList
import com.galvoto.models.forms.LabelData
import com.galvoto.views.components.LoadingButtonView
import com.galvoto.views.decorations.BottomSpaceDecorator
import eu.davidea.flexibleadapter.FlexibleAdapter
import eu.davidea.flexibleadapter.items.IFlexible
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers

class SoundKitTypeFragment : FormFragment() {

    /**
     * Resolved from the parent fragment with a safe cast, so it is null when the parent lacks the
     * interface; every use goes through ?. and is skipped in that case.
     */
    private var callbacks: CreateSoundKitCallbacks? = null
    private var stepperCallbacks: StepperCallbacks? = null

    override val tagName: String = TAG

    override val propertyName: String = NAME

    override val mainLayout: Layouts = Layouts.PRESENTATION

    /**
     * Used only to send the type update when Continue is pressed.
     */
    private var store = SoundKitsStore()

    /**
     * A custom getter, so each access builds a new decorator whose bottom padding comes from a
     * dimension resource.
     */
    override val decorations: List<RecyclerView.ItemDecoration> get() {
        return listOf(
                BottomSpaceDecorator(idToDimen(
                        R.dimen.trackPaddingBottom,
                        context
                ))
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Both casts run before super.onCreate, so they are set before any setup in the base
        // class's onCreate.
        callbacks = parentFragment as? CreateSoundKitCallbacks
        stepperCallbacks = parentFragment as? StepperCallbacks

        super.onCreate(savedInstanceState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Clears the toolbar menu and title, because the presentation header below takes their
        // place.
        this.navigationCallbacks?.run {
            toolbar?.menu?.clear()
            setToolbarTitle("")
        }

        stepperCallbacks?.hideStepper()
        fragmentPresentationHeaderView?.setView(
                idToString(
                        com.galvoto.translations.R.string.lb_sound_kit_type_header,
                        context
                ),
                R.drawable.bg_type_presentation
        )

        fragmentButtonsView?.run {
            visibility = View.VISIBLE
            setPrimaryButton(
                    idToString(
                            com.galvoto.translations.R.string.lb_continue,
                            context
                    ),
                    true,
                    action = { onContinueButtonClick(it) },
            )
            setBackgroundViewColor(com.galvoto.global.R.color.appFill01BackgroundColor)
            setSecondaryButtonVisibility(false)
        }
    }

    override fun onStart() {
        super.onStart()

        // Full screen with the close icon lasts only while the fragment is started; onStop
        // restores the default close and back icons.
        this.navigationCallbacks?.run {
            setFullScreen()
            setRootIconRes(com.galvoto.forms.R.drawable.bg_close_full_screen)
        }
    }

    override fun onStop() {
        super.onStop()

        this.navigationCallbacks?.run {
            setRootIconRes(com.galvoto.designsystem.R.drawable.ic_close_x_line_24)
            setNavigationDialogIcon(com.galvoto.designsystem.R.drawable.ic_arrow_narrow_left_line_24)
            removeFullScreen()
        }
    }

    override fun initForm() {
        // Fields are keyed by id, so the title uses its string resource id and each option box
        // uses its option's id.
        this.callbacks?.basicInformationForm?.run {
            fieldsMap[com.galvoto.translations.R.string.lb_type] = FormField.TitleField(
                    com.galvoto.translations.R.string.lb_type,
                    DataTitleFieldForm(
                            com.galvoto.translations.R.string.lb_type,
                            LabelData(com.galvoto.translations.R.string.lb_type)
                    )
            )

            this.typeDataRadioGroupForm.options.forEach {
                fieldsMap[it.id] = FormField.OptionBoxField(
                        dataRadioOptionForm = it,
                        action = { selectedId -> onSoundKitTypeChanged(selectedId) }
                )
            }
        }
    }

    override fun onDestroyView() {
        this.navigationCallbacks?.removeFullScreen()
        super.onDestroyView()
    }

    private fun onContinueButtonClick(loadingButtonView: LoadingButtonView?) {
        loadingButtonView?.showLoading()

        // Runs before the null checks, so the select-item form is updated even if the request is
        // never sent.
        updateType()

        val basicInfoForm = this.callbacks?.basicInformationForm ?: return
        val itemID = this.callbacks?.itemID ?: return

        // The result is observed on the main thread, because both handlers touch views.
        val disposable = store.updateSoundKit(
                itemID,
                basicInfoForm.getTypeInput()
        )
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        {
                            // Publishes the updated kit's id on the subject exposed by
                            // SoundKitNavDialogFragment's companion.
                            SoundKitNavDialogFragment.onSoundKitUpdated.onNext(it.id)

                            loadingButtonView?.hideLoading()
                            // The spinner is hidden before the files step is pushed.
                            this.navigationCallbacks?.pushFragment(
                                    SoundKitFilesFragment.newInstance(true)
                            )
                        },
                        {
                            loadingButtonView?.hideLoading()
                            // The toast is anchored to the parent fragment's view, with the
                            // error's localized message as its title.
                            ToastMessageManager.getInstance().showMessage(
                                    context,
                                    parentFragment?.view,
                                    ToastMessageBuilderHelper.getErrorMessageBuilder()
                                            .setTitle(it.getLocalizedMessage(context))
                            )
                        }
                )

        // Added to the base class's composite, so the subscription is disposed along with it.
        onCreateViewCompositeDisposable?.add(disposable)
    }

    private fun onSoundKitTypeChanged(selectedId: Int) {
        val basicInfoForm = this.callbacks?.basicInformationForm ?: return

        // Redraws the option items in the adapter to match the new selection; the adapter cast is
        // unchecked.
        updateRadioGroupForm(
                fieldsMap,
                adapter as FlexibleAdapter<IFlexible<*>>,
                basicInfoForm.typeDataRadioGroupForm,
                selectedId
        )
    }

    private fun updateType() {
        val basicInfo = this.callbacks?.basicInformationForm ?: return
        val radioGroupForm = basicInfo.typeDataRadioGroupForm
        // The cast throws if nothing is selected or the selection isn't a SoundKitType.
        val selectedId = (radioGroupForm.getSelected() as SoundKitType)

        // Mirror the radio selection into the select-item form by its option index
        val selectedIndex = ContentStore.fetchSoundKitTypeOptions().indexOf(selectedId)
        // With options [A, B, C] and B selected, index 1 goes into selectedIndexes; a type missing
        // from the list gives -1, which is passed on unchanged.
        basicInfo.typeDataSelectItemForm.selectedIndexes = selectedIndex.toMutableList()
    }

    companion object {
        /**
         * Takes no arguments, because all its data comes from the parent through callbacks.
         */
        fun newInstance(): SoundKitTypeFragment {
            return SoundKitTypeFragment()
        }

        /**
         * Exposed to the base class through the tagName and propertyName overrides.
         */
        private const val TAG = "SOUND_KIT_FRAG"
        private const val NAME = "SoundKitTypeFragment"
    }
}
