/*
 * Holds the state of the track-choosing step in a multi-step form: the chosen assets, a count used
 * for the label, and a step header. The companion factories turn an album page fragment or a
 * track-list page fragment into a form. They convert each entry through ContentAsset.initWith and
 * fix the step position for that flow.
 */
package com.galvoto.content.shared.dialogs.models

import android.content.Context
import com.galvoto.forms.interfaces.ModelForm
import com.galvoto.forms.models.DataStepSectionForm
import com.galvoto.fragment.PageAlbumAssetFragment
import com.galvoto.fragment.PageTrackListAssetFragment
import com.galvoto.global.exceptions.ParsingException
import com.galvoto.global.extensions.idToString
import com.galvoto.global.extensions.quantityFormatter
import com.galvoto.models.forms.LabelData
import com.galvoto.translations.R
import java.util.Locale

class ContentAssetsForm(
    currentStep: Int = 0,
    totalStep: Int = 0,
    var assetsSize: Int = 0,
    var assets: MutableList<ContentAsset> = mutableListOf()
) : ModelForm {

    /**
     * The label reads assetsSize, not assets.size, so the two must be kept in step when assets
     * change.
     */
    override fun getLabel(context: Context): String? =
        quantityFormatter(assetsSize, context, R.string.lb_x_track, R.string.lb_x_tracks)

    /**
     * Reports one missing field when no asset is present and zero otherwise.
     */
    override fun missingRequiredFields(): Int = if (assets.isNullOrEmpty()) 1 else 0

    /**
     * Joins the given label and the header's step label with a bullet, then uppercases the result
     * in the default locale; for example, labels "Tracks" and "x" give "TRACKS • X".
     */
    fun getHeaderDataSubtitle(context: Context?, labelRes: Int): String =
        String.format(
            "%s \u2022 %s",
            idToString(labelRes, context),
            headerDataStepSectionForm.getStepLabel(context)
        )
            .uppercase(Locale.getDefault())

    val headerDataStepSectionForm = DataStepSectionForm(
        id = R.string.lb_tracks,
        currentStep = currentStep,
        totalSteps = totalStep,
        titleRes = R.string.lb_tracks,
        subtitle = LabelData(R.string.lb_choose_the_tracks_you_want_to_add)
    )

    companion object {
        fun initWith(albumAssetPageFragment: PageAlbumAssetFragment?): ContentAssetsForm =
            albumAssetPageFragment?.let {
                // A null content list gives an empty asset list, but a null entry makes
                // ContentAsset.initWith throw ParsingException, which fails the whole page.
                val assets = it.content?.mapNotNull { content ->
                    ContentAsset.initWith(content?.albumAssetFragment)
                }?.toMutableList() ?: mutableListOf()

                // The album flow is step 1 of 4.
                ContentAssetsForm(
                    currentStep = 1,
                    totalStep = 4,
                    assetsSize = assets.size,
                    assets = assets
                )
            } ?: throw ParsingException.decodingException(albumAssetPageFragment.toString(), "albumAssetPageFragment is Null")

        fun initWith(trackListAssetPageFragment: PageTrackListAssetFragment?): ContentAssetsForm =
            trackListAssetPageFragment?.let {
                val assets = it.content?.mapNotNull { content ->
                    ContentAsset.initWith(content?.trackListAssetFragment)
                }?.toMutableList() ?: mutableListOf()

                // The track-list flow is step 2 of 2.
                ContentAssetsForm(
                    currentStep = 2,
                    totalStep = 2,
                    assetsSize = assets.size,
                    assets = assets
                )
            } ?: throw ParsingException.decodingException(trackListAssetPageFragment.toString(), "albumAssetPageFragment is Null")
    }
}
