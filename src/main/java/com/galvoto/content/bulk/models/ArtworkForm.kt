/*
 * Holds a bulk cover-art change, where the selected item ids, their type and the filters come from
 * a BulkForm and the chosen image asset is set later. missingRequiredFields reports 1 until asset
 * is set, and getArtworkParams returns null in that case. Otherwise it returns params carrying the
 * asset id. coverDataUploadArtworkForm describes the image upload field with its size settings and
 * cover-art labels.
 */
package com.galvoto.content.bulk.models

import com.galvoto.api.app.enums.FileType
import com.galvoto.forms.interfaces.ModelForm
import com.galvoto.forms.models.DataUploadArtworkForm
import com.galvoto.global.exceptions.ParsingException
import com.galvoto.models.files.Asset
import com.galvoto.models.files.FileSettings
import com.galvoto.models.forms.LabelData
import com.galvoto.models.images.ImageSettings
import com.galvoto.studioapi.bulk.BulkRequestsApollo
import com.galvoto.type.ItemType

class ArtworkForm(
    var ids: List<String> = listOf(),
    var asset: Asset? = null,
    val itemType: ItemType = ItemType.ALBUM,
    val filters: Map<String, String> = mutableMapOf()
) : ModelForm {

    override fun missingRequiredFields(): Int {
        return if (asset == null)
            1
        else
            0
    }

    companion object {
        fun initWith(bulkForm: BulkForm?): ArtworkForm {
            // A null bulkForm throws a ParsingException, and asset is still null after this.
            return (bulkForm
                ?: throw ParsingException.decodingException("", "BulkForm is Null"))
                .let {
                    ArtworkForm(
                        ids = it.idsSelecteds,
                        itemType = it.itemType,
                        filters = it.filters
                    )
                }
        }

    }

    /**
     * Built once per form instance, with the cover-art string resource used both as the field id
     * and as the file settings id.
     */
    val coverDataUploadArtworkForm = DataUploadArtworkForm(
        id = com.galvoto.translations.R.string.lb_cover_art,
        placeholderRes = com.galvoto.global.R.drawable.ic_placeholder_album_88,
        buttonLabel = LabelData(labelRes = com.galvoto.translations.R.string.lb_add_cover_art),
        fileSettings = FileSettings(
            assetFileType = FileType.IMAGE,
            id = com.galvoto.translations.R.string.lb_cover_art,
            imageSettings = ImageSettings(500, 500, 1500, 1500),
            supportFile = true
        )
    )

    fun getArtworkParams(isSelectAllEnable: Boolean): BulkRequestsApollo.Params? {
        return asset?.run {
            BulkRequestsApollo.Params.build {
                // An asset without an id is sent with an empty assetId rather than being skipped.
                assetId = this@run.id ?: ""
                itemIds = this@ArtworkForm.ids
                itemType = this@ArtworkForm.itemType
                this.isSelectAllEnable = isSelectAllEnable
                filters = this@ArtworkForm.filters
            }
        }
    }


}
