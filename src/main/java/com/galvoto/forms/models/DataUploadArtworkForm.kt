/*
 * Holds the state of an artwork upload field: a chosen asset or avatar, an upload in progress
 * tracked as a FutureAsset, image size rules and an error label. missingRequiredFields clears the
 * label, then sets the upload message and reports 1 when nothing is chosen, when the asset's file
 * has no content type, or when the image settings reject the file. hasErrors reads that label
 * afterwards. updateAsset drops any pending upload, while updateFutureAsset creates or updates it
 * and writes an error message on ERROR.
 */
package com.galvoto.forms.models

import com.galvoto.api.app.enums.FileType
import com.galvoto.forms.inputs.ErrorMessageLabel
import com.galvoto.forms.interfaces.ModelForm
import com.galvoto.global.R
import com.galvoto.models.files.Asset
import com.galvoto.models.files.FileSettings
import com.galvoto.models.forms.LabelData
import com.galvoto.models.images.Avatar
import com.galvoto.models.images.FutureAsset
import com.galvoto.models.images.ImageSettings
import com.galvoto.translations.R as TranslationsR

class DataUploadArtworkForm(
        val id: Int,
        val errorLabel: ErrorMessageLabel = ErrorMessageLabel(),
        val title: LabelData = LabelData(),
        var buttonLabel: LabelData = LabelData(),
        var avatar: Avatar? = null,
        var asset: Asset? = null,
        var futureAsset: FutureAsset? = null,
        val placeholderRes: Int = R.drawable.ic_placeholder_track_88,
        var fileSettings: FileSettings = FileSettings(-1, FileType.IMAGE, ImageSettings(500, 500, 1500, 1500), false),
        var isFutureAssetPreparing: Boolean = false,
        var isLargeSize : Boolean = false
) : ModelForm {

    init {
        // Overwrites the default -1 id, so settings passed in also take this form's id.
        fileSettings.id = id
    }

    override fun missingRequiredFields(): Int {
        // Clearing first means a form that now passes shows no stale error.
        errorLabel.clearMessage()
        return when {
            (asset == null && avatar == null) -> {
                errorLabel.message = TranslationsR.string.lb_upload_file
                errorLabel.isEnabled = true
                1
            }
            asset?.file != null && asset?.file?.contentType == null -> {
                errorLabel.message = TranslationsR.string.lb_upload_file
                errorLabel.isEnabled = true
                1
            }
            // Comparing with false fails only on an explicit rejection; null imageSettings lets
            // the file pass.
            asset?.file != null && fileSettings.imageSettings?.isImageFileValid(asset!!.file!!) == false -> {
                errorLabel.message = TranslationsR.string.lb_upload_file
                errorLabel.isEnabled = true
                1
            }
            else -> 0
        }
    }

    fun updateAsset(asset: Asset?) {
        this.asset = asset
        // Once a final asset is set, any upload in progress is no longer tracked.
        futureAsset = null
    }

    fun updateFutureAsset(fileID: String, name: String, state: FutureAsset.State, progress: Double, message: String? = null) {

        // Updates an existing FutureAsset in place, otherwise creates one; message is never stored
        // on it.
        futureAsset?.let {
            it.fileID = fileID
            it.name = name
            it.progress = progress
            it.state = state
        } ?: run {
            futureAsset = FutureAsset(fileID = fileID, name = name, state = state, progress = progress)
        }

        // On ERROR the label shows the given message, or generic text when message is null; other
        // states leave the label unchanged.
        if(state == FutureAsset.State.ERROR){
            if(message != null){
                errorLabel.setLabelValue(message)
            }else{
                errorLabel.setLabelValue(TranslationsR.string.txt_something_went_wrong)
            }
        }
    }

    /**
     * Reflects only the label state left by missingRequiredFields or an ERROR update.
     */
    override fun hasErrors(): Boolean = errorLabel.isToShowErrorMessage
}
