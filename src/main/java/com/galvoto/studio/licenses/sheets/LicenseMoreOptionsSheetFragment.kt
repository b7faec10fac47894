/*
 * Shows a bottom sheet of options for one license passed in through the fragment arguments.
 * onCreate reads that license back and picks a random colour pair for its artwork. loadOptions
 * builds the rows: a header with the artwork, a feature or unfeature toggle, and an edit entry.
 * loadOptions reads the artwork field, so it must run after onCreate has set it. toggleFeatured
 * sends the request, writes the returned featured flag onto the license and pushes the license to
 * a subject shared by every instance.
 */
package com.galvoto.studio.licenses.sheets

import android.os.Bundle

import androidx.core.os.bundleOf

import com.galvoto.analytics.extensions.getLocalizedMessage
import com.galvoto.floatingmessages.ToastMessageBuilderHelper
import com.galvoto.floatingmessages.ToastMessageManager
import com.galvoto.models.licenses.License
import com.galvoto.models.menus.Option
import com.galvoto.sheets.fragments.SimpleOptionsSheetFragment
import com.galvoto.sheets.holders.OptionSheetHolder
import com.galvoto.sheets.holders.SectionSheetHolder
import com.galvoto.studio.licenses.api.LicensesRequestsOLD
import com.galvoto.studio.licenses.dialogs.LicensesNavDialogFragment
import com.galvoto.studio.licenses.holders.LicenseOptionsHeaderHolder

import eu.davidea.flexibleadapter.items.IFlexible

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.subjects.PublishSubject

class LicenseMoreOptionsSheetFragment : SimpleOptionsSheetFragment() {
    override val tagName = TAG
    override val propertyName = NAME

    /**
     * Null when the arguments hold no license; then loadOptions returns an empty list and
     * toggleFeatured does nothing.
     */
    private var license: License? = null
    private lateinit var licenseArtwork: License.LicenseArtwork

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        this.license = arguments?.getParcelable(KEY_LICENSE)

        // Pick a random text/background colour pair for the artwork
        (0..8).random().apply {
            // The same random index picks from both arrays, so the text and background colours
            // come from the same position; for example, index 3 takes element 3 of each array.
            val txtColor = context?.resources?.getIntArray(com.galvoto.licenses.R.array.licenseArtworkTxtColors)?.get(this)
            val bgColor = context?.resources?.getIntArray(com.galvoto.licenses.R.array.licenseArtworkBgColors)?.get(this)

            // The artwork is only assigned when both colours resolve, such as when a context is
            // attached; otherwise the lateinit field stays unset.
            if (txtColor != null && bgColor != null) {
                licenseArtwork = License.LicenseArtwork(bgColor = bgColor, txtColor = txtColor)
            }
        }
    }

    /**
     * Rows follow a fixed order: header, section, the optional toggle, then edit. An enabled,
     * featured license gives four rows with "unfeature", and a disabled license gives three.
     */
    override fun loadOptions(): List<IFlexible<*>> {
        val options: MutableList<IFlexible<*>> = mutableListOf()
        license?.let { license ->
            options.addAll(
                arrayOf(
                    LicenseOptionsHeaderHolder(license = license, artwork = licenseArtwork),
                    SectionSheetHolder(com.galvoto.licenses.R.dimen.licenseSheetOptionStartMargin)
                )
            )
            if (license.isEnabled) {
                // The solid or outline star shows the current state, and the title names the
                // action that flips it; both branches call the same toggleFeatured.
                if (license.isFeatured) {
                    options.add(
                        OptionSheetHolder(
                            Option(
                                icon = com.galvoto.designsystem.R.drawable.ic_star_solid_24,
                                color = com.galvoto.studio.R.color.appInteractiveColor,
                                title = com.galvoto.translations.R.string.lb_unfeature_license,
                                onClick = { toggleFeatured() }
                            ),
                            mainActivityCallbacks,
                            com.galvoto.studio.R.dimen.sheetOptionDrawablePadding,
                            com.galvoto.studio.R.dimen.sheetOptionStartMargin
                        )
                    )
                } else {
                    options.add(
                        OptionSheetHolder(
                            Option(
                                icon = com.galvoto.designsystem.R.drawable.ic_star_line_24,
                                color = com.galvoto.studio.R.color.appInteractiveColor,
                                title = com.galvoto.translations.R.string.lb_feature_license,
                                onClick = { toggleFeatured() }
                            ),
                            mainActivityCallbacks,
                            com.galvoto.studio.R.dimen.sheetOptionDrawablePadding,
                            com.galvoto.studio.R.dimen.sheetOptionStartMargin
                        )
                    )
                }
            }
            // The edit row is added for any non-null license, enabled or not, and opens the
            // navigation dialog by license id; nothing happens if the callbacks are null.
            options.add(
                OptionSheetHolder(
                    Option(
                        icon = com.galvoto.designsystem.R.drawable.ic_edit_02_solid_24,
                        color = com.galvoto.studio.R.color.appInteractiveColor,
                        title = com.galvoto.translations.R.string.lb_edit,
                        onClick = { mainActivityCallbacks?.showFragment(LicensesNavDialogFragment.newInstance(license.id)) }
                    ),
                    mainActivityCallbacks,
                    com.galvoto.studio.R.dimen.sheetOptionDrawablePadding,
                    com.galvoto.studio.R.dimen.sheetOptionStartMargin
                )
            )
        }
        return options
    }

    /**
     * If onCreateCompositeDisposable is null, the safe call skips evaluating its argument, so no
     * request is built or subscribed. Results are observed on the main thread, and an error shows
     * a toast with its localized message.
     */
    private fun toggleFeatured() {
        license?.let { license ->
            val params = LicensesRequestsOLD.Params.build { id = license.id }
            onCreateCompositeDisposable?.add(
                LicensesRequestsOLD.toggleFeaturedLicense(params)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe({ res ->
                            license.isFeatured = res.isFeatured
                            // The sheet's rows are not rebuilt here; the new state reaches other
                            // screens only through subscribers of this subject.
                            toggleFeaturedLicense.onNext(license)
                        }, { error ->
                            ToastMessageManager.getInstance()
                                .showMessage(
                                    context,
                                    view,
                                    ToastMessageBuilderHelper.errorMessageBuilder
                                        .setTitle(error.getLocalizedMessage(context))
                                )
                        }
                    )
            )
        }
    }

    companion object {
        private const val KEY_LICENSE = "LICENSE_KEY"

        const val TAG = "LICENSE_OPT_SHEET_FRAG"
        private const val NAME = "LicenseMoreOptionsSheet"

        /**
         * Lives in the companion object, so every sheet instance emits into this one subject; a
         * PublishSubject delivers only emissions made after a subscriber joins.
         */
        val toggleFeaturedLicense: PublishSubject<License> = PublishSubject.create()

        /**
         * The license is stored under KEY_LICENSE, the key onCreate reads it back from.
         */
        fun newInstance(license: License): LicenseMoreOptionsSheetFragment {
            val fragment = LicenseMoreOptionsSheetFragment()
            fragment.arguments = bundleOf(KEY_LICENSE to license)

            return fragment
        }
    }
}
