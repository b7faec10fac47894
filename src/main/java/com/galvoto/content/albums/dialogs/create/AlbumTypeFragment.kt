/*
 * Album-type step of album creation: it builds a radio form from the album type options held in
 * the parent's basic information and keeps that selection in sync. On continue it saves the type
 * to the server before moving on to the tracks screen. The parent fragment supplies the shared
 * form data and the item id through CreateAlbumCallbacks, and stepper control through
 * StepperCallbacks. The screen goes full screen while started and restores the navigation icons
 * when stopped.
 */
package com.galvoto.content.albums.dialogs.create

import android.os.Bundle
import android.view.View

import androidx.recyclerview.widget.RecyclerView

import com.galvoto.analytics.extensions.getLocalizedMessage
import com.galvoto.content.R
import com.galvoto.content.albums.store.AlbumsStore
import com.galvoto.content.shared.dialogs.create.ContentTracksFragment
import com.galvoto.content.shared.models.AlbumContentType
import com.galvoto.content.shared.store.ContentStore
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

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers

class AlbumTypeFragment : FormFragment() {

    private var callbacks: CreateAlbumCallbacks? = null
    private var stepperCallbacks: StepperCallbacks? = null

    override val tagName = TAG

    override val propertyName = NAME

    override val mainLayout: Layouts = Layouts.PRESENTATION

    private var store = AlbumsStore()

    /**
     * Recomputed on each access; it adds one bottom gap, equal to the trackPaddingBottom
     * dimension, under the list.
     */
    override val decorations: List<RecyclerView.ItemDecoration> get() {
        val spaceHeight = R.dimen.trackPaddingBottom.idToDimen(context)
        return listOf(
            BottomSpaceDecorator(spaceHeight)
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Both casts are done before super.onCreate, so they are set for anything the base class
        // does during creation; a parent lacking either interface leaves that field null, and
        // calls through it become no-ops.
        callbacks = parentFragment as? CreateAlbumCallbacks
        stepperCallbacks = parentFragment as? StepperCallbacks
        super.onCreate(savedInstanceState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        navigationCallbacks?.apply {
            toolbar?.menu?.clear()
            setToolbarTitle(null)
        }
        stepperCallbacks?.hideStepper()
        fragmentButtonsView?.apply {
            visibility = View.VISIBLE
            val primaryButtonTitle = com.galvoto.translations.R.string.lb_continue.idToString(context)
            setPrimaryButton(primaryButtonTitle, true) { onContinueButtonClick(it) }
            setBackgroundViewColor(com.galvoto.global.R.color.appFill01BackgroundColor)
            setSecondaryButtonVisibility(false)
        }
        fragmentPresentationHeaderView?.setView(
            com.galvoto.translations.R.string.lb_album_type_header.idToString(context),
            R.drawable.bg_type_presentation
        )
    }

    override fun initForm() {
        // Without basic information from the parent no fields are added, so the form stays empty.
        val basicInformation = callbacks?.getBasicInformation() ?: return

        fieldsMap[com.galvoto.translations.R.string.lb_album_type] = FormField.TitleField(
            id = com.galvoto.translations.R.string.lb_album_type,
            dataTitleFieldForm = DataTitleFieldForm(
                com.galvoto.translations.R.string.lb_album_type,
                LabelData(com.galvoto.translations.R.string.lb_album_type)
            )
        )

        basicInformation.albumTypeDataRadioGroupForm.options.onEach {
            // Each option becomes its own field keyed by the option id, and a tap on any of them
            // reports that id to onAlbumTypeChanged.
            fieldsMap[it.id] = FormField.OptionBoxField(it, ::onAlbumTypeChanged)
        }
    }

    override fun onStart() {
        super.onStart()
        navigationCallbacks?.setFullScreen()
        navigationCallbacks?.setRootIconRes(com.galvoto.forms.R.drawable.bg_close_full_screen)
    }

    override fun onStop() {
        super.onStop()
        navigationCallbacks?.setRootIconRes(com.galvoto.designsystem.R.drawable.ic_close_x_line_24)
        navigationCallbacks?.setNavigationDialogIcon(com.galvoto.designsystem.R.drawable.ic_arrow_narrow_left_line_24)
        navigationCallbacks?.removeFullScreen()
    }

    fun onContinueButtonClick(loadingButton: LoadingButtonView?) {
        loadingButton?.showLoading()
        // The select-item form is synced from the radio selection before the request reads
        // getAlbumTypeInput. Nothing is sent when basic information or itemID is null.
        updateType()
        callbacks?.getBasicInformation()?.let { basicInformation ->
            val itemID = callbacks?.itemID
            if (itemID != null) {
                val disposable = store.updateAlbum(
                        itemID,
                        basicInformation.getAlbumTypeInput()
                )
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe({
                        // Broadcasts the updated album id to onAlbumUpdated before pushing the
                        // tracks step, so listeners learn of the change first.
                        AlbumNavDialogFragment.onAlbumUpdated.onNext(it.id)
                        loadingButton?.hideLoading()
                        navigationCallbacks?.pushFragment(ContentTracksFragment.newInstance(true))
                    }, {
                        loadingButton?.hideLoading()
                        ToastMessageManager.getInstance().showMessage(
                            context, parentFragment?.view,
                            ToastMessageBuilderHelper.getErrorMessageBuilder()
                                .setTitle(it.getLocalizedMessage(context))
                        )
                    })

                onCreateViewCompositeDisposable?.add(disposable)
            }
        }
    }

    fun onAlbumTypeChanged(selectedId: Int) {
        callbacks?.getBasicInformation()?.let {
            // Marks selectedId as the chosen option in the shared radio form and refreshes the
            // fields through the adapter.
            fieldsMap.updateRadioGroupForm(adapter, it.albumTypeDataRadioGroupForm, selectedId)
        }
    }

    private fun updateType() {
        callbacks?.getBasicInformation()?.let {
            val selected = it.albumTypeDataRadioGroupForm.getSelected() as AlbumContentType
            // indexOf gives the position of the selected type within fetchAlbumTypeOptions, e.g. 1
            // for the second option, or -1 if it is absent; that position becomes selectedIndexes
            // via toMutableList.
            val selectedIndexes = ContentStore.fetchAlbumTypeOptions().indexOf(selected)
            it.albumTypeDataSelectItemForm.selectedIndexes = selectedIndexes.toMutableList()
        }
    }

    companion object {
        private const val NAME = "AlbumTypeScreen"
        private const val TAG = "ALBUM_TYPE_FRAG"
        fun newInstance() = AlbumTypeFragment()
    }
}
