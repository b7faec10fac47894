/*
 * Holds the state of one file-upload form field: its labels, its finished asset, an in-progress
 * future asset and its flags. missingRequiredFields validates the field and sets its error label.
 * updateFutureAsset records upload progress, and updateAsset stores the result and clears the
 * pending asset, which returns the row to its idle look.
 */
package com.galvoto.files.forms.models

import com.galvoto.api.app.enums.FileType
import com.galvoto.forms.inputs.ErrorMessageLabel
import com.galvoto.forms.interfaces.ModelForm
import com.galvoto.models.files.Asset
import com.galvoto.models.files.FileSettings
import com.galvoto.models.forms.LabelData
import com.galvoto.models.images.Avatar
import com.galvoto.models.images.FutureAsset
import com.galvoto.models.images.ImageSettings
import com.galvoto.translations.R

data class DataUploadFileForm(

        // OBJECT FIELDS
        val id: Int,
        var title: LabelData = LabelData(),
        var subtitle: LabelData = LabelData(),
        val error: ErrorMessageLabel = ErrorMessageLabel(),

        var number: String,
        var asset: Asset?,

        var futureAsset: FutureAsset? = null,
        var avatar: Avatar? = null,

        var fileSettings: FileSettings = FileSettings(-1, FileType.WAV, ImageSettings(500, 500, 1500, 1500), false),

        var isCancelled: Boolean = false,

        var isRequired: Boolean = true,
        var isEnable: Boolean = true,

        // true when the field holds the artwork of the item rather than one of its files
        val artworkForm: Boolean = false,

) : ModelForm {


    /**
     * Gives the settings this field's id. The default settings are built anew for each instance,
     * but settings passed in by a caller are changed in place.
     */
    init {
        fileSettings.id = id
    }
    /**
     * Keeps number as it was at construction, since number itself can change later.
     */
    val defaultNumber: String = number
    /**
     * Returns 0 or 1. It sets or clears the error label to match, so a passing check also removes
     * an earlier error.
     */
    override fun missingRequiredFields(): Int {

        if (isRequired && asset == null) {

            error.message = R.string.lb_not_filled
            error.isEnabled = true

            return 1
        }

        error.message = null
        error.isEnabled = false

        return 0
    }


    fun updateAsset(asset: Asset) {
        this.asset = asset
        this.futureAsset = null
    }

    /**
     * Changes the existing future asset in place, or creates one on the first report.
     */
    fun updateFutureAsset(fileID: String, name: String, state: FutureAsset.State, progress: Double) {
        futureAsset?.apply {
            this.fileID = fileID
            this.name = name
            this.progress = progress
            this.state = state
        } ?: run {
            futureAsset = FutureAsset(fileID, name, state, progress)
        }
    }
}
