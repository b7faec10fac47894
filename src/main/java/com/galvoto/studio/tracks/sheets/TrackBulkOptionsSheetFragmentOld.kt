/*
 * Builds the options list for a bottom sheet that acts on a bulk selection of tracks. newInstance
 * stores the track IDs and retrieve type in the fragment arguments, and onCreate reads them back
 * into nullable fields. loadOptions turns those fields into a header, subtitled sections and
 * option rows. Most rows open a BulkEditNavDialogFragmentOld or the delete dialog, passing the
 * same ID list. "Add to tracklist" opens nothing itself: it dismisses the sheet and publishes the
 * IDs on a companion subject shared by every instance.
 */
package com.galvoto.studio.tracks.sheets

import android.os.Bundle

import com.galvoto.api.app.enums.RetrieveType
import com.galvoto.global.extensions.idToString
import com.galvoto.global.extensions.toArrayList
import com.galvoto.models.menus.Option
import com.galvoto.sheets.fragments.SimpleOptionsSheetFragment
import com.galvoto.sheets.holders.OptionSheetHolder
import com.galvoto.sheets.holders.SectionSheetHolder
import com.galvoto.sheets.holders.SubtitleSheetHolder
import com.galvoto.studio.R
import com.galvoto.studio.global.stores.MainUser
import com.galvoto.studio.tracklist.dialogs.TrackListOldNavDialogFragment
import com.galvoto.studio.tracks.dialogs.bulk.BulkEditNavDialogFragmentOld
import com.galvoto.studio.tracks.dialogs.delete.DeleteTrackDialogFragment
import com.galvoto.studio.tracks.holders.TrackBulkHeaderHolder
import com.galvoto.designsystem.R as DesignSystemR
import com.galvoto.translations.R as TranslationsR

import eu.davidea.flexibleadapter.items.IFlexible

import io.reactivex.rxjava3.subjects.PublishSubject

@Deprecated("Remove after Track Refactor")
class TrackBulkOptionsSheetFragmentOld: SimpleOptionsSheetFragment() {

    companion object {
        /**
         * Returned as tagName, so the sheet and its base class use the same tag string.
         */
        const val TAG = "TRACK_BULK_OPT_SHEET_FRAG"
        private const val NAME = "TrackBulkEditOptionsSheet"
        /**
         * Both keys are written by newInstance and read by onCreate, so they must stay identical
         * in both places or the fields stay null.
         */
        private const val KEY_TRACK_LIST = "TRACK_LIST_KEY"
        private const val KEY_RETRIEVE_TYPE = "RETRIEVE_TYPE_KEY"

        /**
         * The subject lives in the companion object, so every instance emits on the same stream. A
         * PublishSubject does not replay, so a subscriber only receives selections made after it
         * subscribes. Nothing shown here ever completes it.
         */
        val onAddToTrackListSelected: PublishSubject<List<Int>> = PublishSubject.create()

        /**
         * Puts the values in the arguments Bundle instead of fields so they survive when the
         * system recreates the fragment. toArrayList is needed because putIntegerArrayList takes
         * an ArrayList, not any List.
         */
        fun newInstance(trackIDs: List<Int>, retrieveType: RetrieveType): TrackBulkOptionsSheetFragmentOld {
            val fragment = TrackBulkOptionsSheetFragmentOld()
            val args = Bundle()
            args.putIntegerArrayList(KEY_TRACK_LIST, trackIDs.toArrayList())
            args.putParcelable(KEY_RETRIEVE_TYPE, retrieveType)
            fragment.arguments = args
            return fragment
        }

    }

    /**
     * Both fields stay null until onCreate copies them from the arguments. They remain null if the
     * fragment was built without newInstance.
     */
    private var trackIDs: List<Int>? = null
    private var retrieveType: RetrieveType? = null

    override val tagName: String = TAG

    override val propertyName: String = NAME

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // With no arguments the fields keep their null values, and loadOptions then returns an
        // empty list.
        arguments?.let {
            trackIDs = it.getIntegerArrayList(KEY_TRACK_LIST)
            retrieveType = it.getParcelable(KEY_RETRIEVE_TYPE)
        }
    }


    /**
     * Items are added in display order. For 3 IDs with retrieveType ACTIVE and sharing disabled,
     * the list is: header(3); section, subtitle and 2 tracklist options; section, subtitle and 9
     * edit options; collaborators; then section, subtitle and delete. That makes 1+4+11+1+3 = 20
     * items. The delete row sets text instead of title, formatting the string resource with
     * trackIDs.size.
     */
    override fun loadOptions(): List<IFlexible<*>> {

        val list = mutableListOf<IFlexible<*>>()

        // This local copy shadows the field, so every onClick lambda below captures this non-null
        // list as it was at build time. If the field is null, an empty list is returned before the
        // header is added.
        val trackIDs = this.trackIDs ?: return list

        // The header receives only the count of selected tracks, not the IDs.
        list.add(TrackBulkHeaderHolder(trackIDs.size))
        // The tracklist section appears only for ACTIVE. The release-date check further down uses
        // the opposite condition, so a null retrieveType shows release date but no tracklist
        // options.
        if (retrieveType != null && retrieveType == RetrieveType.ACTIVE) {
            list += listOf(
                SectionSheetHolder(bottomMargin = R.dimen.sheetSectionBottomMargin),
                SubtitleSheetHolder(TranslationsR.string.lb_tracklist),
                OptionSheetHolder(
                    Option(
                        icon = DesignSystemR.drawable.ic_tracklist_line_24,
                        color = R.color.appPrimaryColor,
                        title = TranslationsR.string.lb_create_tracklist,
                        onClick = { handleCreateTrackList() }
                    ),
                    callbacks = mainActivityCallbacks
                ),
                OptionSheetHolder(
                    Option(
                        icon = DesignSystemR.drawable.ic_plus_add_line_24,
                        color = R.color.appPrimaryColor,
                        title = TranslationsR.string.lb_add_to_tracklist,
                        onClick = { showTrackListSelectionSheet() }
                    ),
                    callbacks = mainActivityCallbacks
                )
            )
        }

        // This metadata block is added whatever the retrieve type. Each row opens the same nav
        // dialog and differs only in the BulkEditAction it passes.
        list += listOf(
            SectionSheetHolder(bottomMargin = R.dimen.sheetSectionBottomMargin),
            SubtitleSheetHolder(TranslationsR.string.lb_bulk_edit_metadata),
            OptionSheetHolder(
                Option(
                    icon = DesignSystemR.drawable.ic_image_01_line_24,
                    color = R.color.appPrimaryColor,
                    title = TranslationsR.string.lb_artwork,
                    onClick = { mainActivityCallbacks?.showFragment(BulkEditNavDialogFragmentOld.newInstance(BulkEditNavDialogFragmentOld.BulkEditAction.ARTWORK, trackIDs = trackIDs)) }
                ),
                callbacks = mainActivityCallbacks
            ),
            OptionSheetHolder(
                Option(
                    icon = DesignSystemR.drawable.ic_eye_visible_01_line_24,
                    color = R.color.appPrimaryColor,
                    title = TranslationsR.string.lb_track_visibility,
                    onClick = { mainActivityCallbacks?.showFragment(BulkEditNavDialogFragmentOld.newInstance(BulkEditNavDialogFragmentOld.BulkEditAction.VISIBILITY, trackIDs = trackIDs)) }
                ),
                callbacks = mainActivityCallbacks
            ),
            OptionSheetHolder(
                Option(
                    icon = DesignSystemR.drawable.ic_toggle_on_line_24,
                    color = R.color.appPrimaryColor,
                    title = TranslationsR.string.lb_track_availability,
                    onClick = { mainActivityCallbacks?.showFragment(BulkEditNavDialogFragmentOld.newInstance(BulkEditNavDialogFragmentOld.BulkEditAction.AVAILABILITY, trackIDs = trackIDs)) }
                ),
                callbacks = mainActivityCallbacks
            ),
            OptionSheetHolder(
                Option(
                    icon = DesignSystemR.drawable.ic_tag_01_line_24,
                    color = R.color.appPrimaryColor,
                    title = TranslationsR.string.lb_production_track_pricing,
                    onClick = { mainActivityCallbacks?.showFragment(BulkEditNavDialogFragmentOld.newInstance(BulkEditNavDialogFragmentOld.BulkEditAction.TRACK_PRICE, trackIDs = trackIDs)) }
                ),
                callbacks = mainActivityCallbacks
            ),
            OptionSheetHolder(
                Option(
                    icon = DesignSystemR.drawable.ic_download_01_line_24,
                    color = R.color.appPrimaryColor,
                    title = TranslationsR.string.lb_free_sample_download,
                    onClick = { mainActivityCallbacks?.showFragment(BulkEditNavDialogFragmentOld.newInstance(BulkEditNavDialogFragmentOld.BulkEditAction.FREE_DOWNLOAD, trackIDs = trackIDs)) }
                ),
                callbacks = mainActivityCallbacks
            ),
            OptionSheetHolder(
                Option(
                    icon = DesignSystemR.drawable.ic_grid_01_line_24,
                    color = R.color.appPrimaryColor,
                    title = TranslationsR.string.lb_genre,
                    onClick = { mainActivityCallbacks?.showFragment(BulkEditNavDialogFragmentOld.newInstance(BulkEditNavDialogFragmentOld.BulkEditAction.GENRES, trackIDs = trackIDs)) }
                ),
                callbacks = mainActivityCallbacks
            ),
            OptionSheetHolder(
                Option(
                    icon = DesignSystemR.drawable.ic_face_smile_line_24,
                    color = R.color.appPrimaryColor,
                    title = TranslationsR.string.lb_mood,
                    onClick = { mainActivityCallbacks?.showFragment(BulkEditNavDialogFragmentOld.newInstance(BulkEditNavDialogFragmentOld.BulkEditAction.MOODS, trackIDs = trackIDs)) }
                ),
                callbacks = mainActivityCallbacks
            ),
            OptionSheetHolder(
                Option(
                    icon = DesignSystemR.drawable.ic_type_text_line_24,
                    color = R.color.appPrimaryColor,
                    title = TranslationsR.string.lb_description,
                    onClick = { mainActivityCallbacks?.showFragment(BulkEditNavDialogFragmentOld.newInstance(BulkEditNavDialogFragmentOld.BulkEditAction.DESCRIPTION, trackIDs = trackIDs)) }
                ),
                callbacks = mainActivityCallbacks
            ),
            OptionSheetHolder(
                Option(
                    icon = DesignSystemR.drawable.ic_hashtag_line_24,
                    color = R.color.appPrimaryColor,
                    title = TranslationsR.string.lb_tags,
                    onClick = { mainActivityCallbacks?.showFragment(BulkEditNavDialogFragmentOld.newInstance(BulkEditNavDialogFragmentOld.BulkEditAction.TAGS, trackIDs = trackIDs)) }
                ),
                callbacks = mainActivityCallbacks
            ),
        )

        // Any value other than ACTIVE, including null, adds the release-date option. Example: for
        // a non-ACTIVE type with sharing enabled and 3 IDs, the list is 1+11+1+1+1+3 = 18 items.
        if (this.retrieveType != RetrieveType.ACTIVE) {
            list.add(
                OptionSheetHolder(
                    Option(
                        icon = DesignSystemR.drawable.ic_clock_01_line_24,
                        color = R.color.appPrimaryColor,
                        title = TranslationsR.string.lb_release_date,
                        onClick = { mainActivityCallbacks?.showFragment(BulkEditNavDialogFragmentOld.newInstance(BulkEditNavDialogFragmentOld.BulkEditAction.RELEASE_DATE, trackIDs = trackIDs)) }
                    ),
                    callbacks = mainActivityCallbacks
                )
            )
        }

        // VOLOCO
        if (MainUser.getInstance().volocoSettingsExposed.contentSharingIsEnabled) {
            // Added only when the current user's sharing flag is set when the list is built, so
            // toggling the flag later has no effect until the options are loaded again. This row
            // passes a null color, unlike the other rows.
            list.add(
                OptionSheetHolder(
                    Option(
                        icon = DesignSystemR.drawable.ic_special_voloco_24,
                        color = null,
                        title = TranslationsR.string.lb_voloco_sharing,
                        onClick = { mainActivityCallbacks?.showFragment(BulkEditNavDialogFragmentOld.newInstance(BulkEditNavDialogFragmentOld.BulkEditAction.VOLOCO_SHARING, trackIDs = trackIDs)) }
                    ),
                    callbacks = mainActivityCallbacks
                )
            )
        }
        // END VOLOCO

        list += listOf(
            OptionSheetHolder(
                Option(
                    icon = DesignSystemR.drawable.ic_users_01_line_24,
                    color = R.color.appPrimaryColor,
                    title = TranslationsR.string.lb_collaborators,
                    onClick = { mainActivityCallbacks?.showFragment(BulkEditNavDialogFragmentOld.newInstance(BulkEditNavDialogFragmentOld.BulkEditAction.COLLABORATORS, trackIDs = trackIDs)) }
                ),
                callbacks = mainActivityCallbacks
            ),
            SectionSheetHolder(bottomMargin = R.dimen.sheetSectionBottomMargin),
            SubtitleSheetHolder(TranslationsR.string.lb_bulk_edit_metadata),
            OptionSheetHolder(
                Option(
                    icon = DesignSystemR.drawable.ic_delete_trash_01_line_24,
                    color = R.color.appPrimaryColor,
                    text = String.format(TranslationsR.string.lb_delete_x_tracks.idToString(getContext()), trackIDs.size),
                    onClick = { mainActivityCallbacks?.showFragment(DeleteTrackDialogFragment.newInstance(ids = trackIDs)) }
                ),
                callbacks = mainActivityCallbacks
            ),
        )

        // The order of additions is the display order, so inserting a row elsewhere moves it on
        // screen.
        return list

    }

    /**
     * Dismisses the sheet first, then pushes the IDs to onAddToTrackListSelected; whoever
     * subscribes must show the selection UI. If trackIDs is null, the sheet still closes but
     * nothing is emitted.
     */
    private fun showTrackListSelectionSheet() {
        dismiss()
        trackIDs?.also {
            onAddToTrackListSelected.onNext(it)
        }
    }

    private fun handleCreateTrackList() {
        // Unlike showTrackListSelectionSheet, this does not dismiss the sheet. It also passes the
        // nullable field rather than the snapshot captured in loadOptions.
        mainActivityCallbacks?.showFragment(TrackListOldNavDialogFragment.newInstance(null, trackIDs))
    }

}
