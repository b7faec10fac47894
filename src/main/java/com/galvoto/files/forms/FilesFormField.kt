/*
 * Defines the upload form fields: each nested field builds its FlexibleAdapter item holder once,
 * when it is constructed, from its constructor arguments, and passes isInitiallyLoaded on to
 * FormField. The holder is what the list adapter renders, so the field's data and callbacks reach
 * the UI only through it.
 */
package com.galvoto.files.forms

import android.app.Activity
import com.galvoto.files.forms.holders.CoverUploadHolder
import com.galvoto.files.forms.holders.PhotoItemHolder
import com.galvoto.files.forms.holders.UploadFileHolder
import com.galvoto.files.forms.holders.UploadPhotoPlaceHolder
import com.galvoto.files.forms.models.DataUploadFileForm
import com.galvoto.forms.enums.FormField
import com.galvoto.forms.models.DataUploadArtworkForm
import com.galvoto.models.files.FileSettings
import com.galvoto.views.components.RxDisposer
import eu.davidea.flexibleadapter.items.IFlexible

sealed class FilesFormField<B : IFlexible<*>> : FormField<B>() {

    /**
     * Unlike the other fields, this one takes no callbacks; its holder gets only the form.
     */
    class PhotoItemField(dataUploadFileForm: DataUploadFileForm, isInitiallyLoaded: Boolean = true) : FormField<PhotoItemHolder>(isInitiallyLoaded) {
        override val holder: PhotoItemHolder = PhotoItemHolder(dataUploadFileForm)
    }

    /**
     * onActionClicked may be null; CoverUploadHolder then ignores taps on its container and add
     * button.
     */
    class CoverUploadField(dataUploadArtworkForm: DataUploadArtworkForm, onActionClicked: ((fileSettings: FileSettings) -> Unit)?, isInitiallyLoaded: Boolean = true) : FormField<CoverUploadHolder>(isInitiallyLoaded) {
        override val holder = CoverUploadHolder(dataUploadArtworkForm, onActionClicked)
    }

    class UploadPhotoPlaceField(activity: Activity?, dataUploadFileForm: DataUploadFileForm, isInitiallyLoaded: Boolean = true) : FormField<UploadPhotoPlaceHolder>(isInitiallyLoaded) {
        override val holder = UploadPhotoPlaceHolder(activity, dataUploadFileForm)
    }

    /**
     * Only dataUploadFileForm and onContainerClick have no defaults, so callers can pass the rest
     * by name.
     */
    class UploadFileField(activity: Activity? = null, dataUploadFileForm: DataUploadFileForm, onContainerClick: ((fileSettings: FileSettings) -> Unit)?, onRemoveClicked: ((fileSettings: DataUploadFileForm) -> Unit)? = null, isInitiallyLoaded: Boolean = true, rxDisposer: RxDisposer? = null, onPlayClicked: ((fileSettings: DataUploadFileForm) -> Unit)? = null, canReplaceAsset: Boolean? = true) : FormField<UploadFileHolder>(isInitiallyLoaded) {
        /**
         * Arguments follow the holder's parameter order, where onPlayClicked comes before
         * rxDisposer, not this constructor's order.
         */
        override val holder = UploadFileHolder(activity, dataUploadFileForm, onContainerClick, onRemoveClicked, onPlayClicked, rxDisposer, canReplaceAsset)
    }



}
