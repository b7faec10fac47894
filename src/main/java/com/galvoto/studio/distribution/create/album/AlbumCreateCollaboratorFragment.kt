/*
 * Creates or edits one distribution-role album collaborator, then checks it against the album and
 * the shared artists list before saving it. newInstance packs the source type, collaborator type
 * and optional existing collaborator into arguments. onCreate turns these into a
 * DistributionRolePrimaryCollaboratorForm and sets isNewFlag when no collaborator was passed.
 * onTopActionPressed runs the superclass check and then checkAndSaveDistributionCollaboration; it
 * pops the screen on success and shows an error toast otherwise. SourceType is a one-value enum
 * parceled by its name.
 */
package com.galvoto.studio.distribution.create.album

import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable
import android.util.Log
import com.galvoto.collaborations.SuperCreateCollaboratorFragment
import com.galvoto.collaborations.models.distribution.DistributionCollaborator
import com.galvoto.collaborations.models.enums.CollaboratorType
import com.galvoto.collaborations.models.enums.PrimaryDistribution
import com.galvoto.collaborations.models.forms.CollabForm
import com.galvoto.collaborations.models.forms.DistributionRolePrimaryCollaboratorForm
import com.galvoto.floatingmessages.ToastMessageBuilderHelper
import com.galvoto.floatingmessages.ToastMessageManager
import com.galvoto.forms.views.TextAsyncButtonView
import com.galvoto.models.Selectable
import com.galvoto.sheets.fragments.SelectBoxOptionsSheetFragment
import com.galvoto.studio.distribution.forms.DistributionCollaboratorsForm
import com.galvoto.translations.R
import java.util.Locale

class AlbumCreateCollaboratorFragment : SuperCreateCollaboratorFragment() {

    private var sourceType: SourceType? = null

    private var createAlbumCallbacks: CreateAlbumCallbacks? = null

    //region LIFECYCLE
    override fun onCreate(savedInstanceState: Bundle?) {
        val bundle = arguments
        sourceType = bundle?.getParcelable(KEY_SOURCE_TYPE)
        val collaborator: DistributionCollaborator? = arguments?.getParcelable(KEY_COLLABORATOR)
        // When the argument is missing, the type falls back to DISTRIBUTION_ROLE.
        val collaboratorType: CollaboratorType =
            arguments?.getParcelable("COLLABORATOR_TYPE_KEY") ?: CollaboratorType.DISTRIBUTION_ROLE

        // Only DISTRIBUTION_ROLE yields a form, and a new collaborator starts as PRIMARY; any
        // other type leaves collaboratorForm null, which later makes
        // checkAndSaveDistributionCollaboration return txt_something_went_wrong.
        val modelForm: CollabForm? = when (collaboratorType) {
            CollaboratorType.DISTRIBUTION_ROLE -> DistributionRolePrimaryCollaboratorForm(
                collaborator ?: DistributionCollaborator(isPrimary = PrimaryDistribution.PRIMARY)
            )
            else -> null
        }
        collaboratorForm = modelForm
        // Only new collaborators get appended to the shared artists list on save, so editing an
        // existing one does not add a duplicate.
        isNewFlag = collaborator == null

        // collaboratorForm and isNewFlag are assigned before super.onCreate runs.
        super.onCreate(savedInstanceState)
        createAlbumCallbacks = parentFragment as? CreateAlbumCallbacks
    }
    //endregion

    //region OVERRIDES
    override fun onSelectorTapped(selectedIndexes: List<Int>, values: List<Selectable<*>>) {
        // Only Selectable entries become the role sheet's options, with selectedIndexes marking
        // the current picks.
        val selection = values.filterIsInstance(Selectable::class.java)
        mainCallbacks?.showBottomSheet(
            SelectBoxOptionsSheetFragment.newInstance(
                R.string.lb_role,
                R.string.lb_role,
                selection as List<Selectable<Parcelable>>,
                selectedIndexes
            )
        )
    }

    override fun onTopActionPressed(onTopActionAsyncButtonView: TextAsyncButtonView?): Boolean {
        // If the superclass check declines, nothing is validated or saved.
        if (!super.onTopActionPressed(onTopActionAsyncButtonView)) {
            return false
        }

        val collaboratorForm = createAlbumCallbacks?.collaboratorsForm ?: return false

        val sourceType = sourceType
        // ARTIST is the only constant, so the else branch is reached only when sourceType is null,
        // for example when the argument was missing.
        val errorMessageId: Int? = when (sourceType) {
            SourceType.ARTIST -> checkAndSaveDistributionCollaboration(collaboratorForm)
            else -> R.string.txt_something_went_wrong
        }

        // A non-null id means validation failed: loading stops, a toast shows, and the screen
        // stays open.
        if (errorMessageId != null) {
            onTopActionAsyncButtonView?.hideLoading()
            ToastMessageManager.instance.showMessage(
                context,
                view,
                ToastMessageBuilderHelper.getErrorMessageBuilder()
                    .setTitle(errorMessageId)
            )
            return false
        }

        Log.d(TAG, "Updated...")
        onTopActionAsyncButtonView?.hideLoading()
        // Success closes this screen; the new or edited collaborator is already in the shared
        // artists list.
        navigationCallbacks?.popFragment()

        return true
    }
    //endregion

    //region LOGIC
    private fun checkAndSaveDistributionCollaboration(
        distributionCollaboratorsForm: DistributionCollaboratorsForm
    ): Int? {
        var errorMessageId: Int? = null
        // The cast yields null when no distribution form was built in onCreate, which becomes a
        // generic error.
        val collaboratorForm = collaboratorForm as? DistributionRolePrimaryCollaboratorForm ?: return R.string.txt_something_went_wrong

        //Check if user try to add ALBUM Artist name like "Featured Artist"
        if (isArtistName(collaboratorForm.nameDataInputForm.sanitizedValue)) {
            errorMessageId = R.string.txt_error_use_artist_name_as_additional_or_featured_artist
        } else if (type == CollaboratorType.DISTRIBUTION_ROLE) {
            // This looks for another artist with the same sanitized name and first selected role;
            // the collaborator being edited is skipped, so saving it unchanged passes, while a
            // second "Ana" with the same role fails.
            val featuredArtist = distributionCollaboratorsForm.artists.find {
                // Only the first selected role is compared; with no selection, null role data is
                // passed.
                val role = collaboratorForm.dataSelectItemFormPrimary.selected.firstOrNull()
                it != collaboratorForm.distributionCollaborator && it.hasNameAndRole(
                    collaboratorForm.nameDataInputForm.sanitizedValue,
                    role?.data
                )
            }

            if (featuredArtist != null) {
                errorMessageId = R.string.txt_error_featured_artist_already_exist
            }
        }

        // Nothing is saved or appended if either check produced an error.
        if (errorMessageId == null) {
            collaboratorForm?.saveModelForm()
            if (isNewFlag) {
                distributionCollaboratorsForm.artists.add(collaboratorForm.distributionCollaborator)
            }
        }

        return errorMessageId
    }

    /**
     * The comparison ignores case and surrounding whitespace, so " Luna " matches a default artist
     * labelName of "luna"; a missing album form or label gives false.
     */
    private fun isArtistName(nameToCheck: String) : Boolean {
        val form = createAlbumCallbacks?.albumForm ?: return false

        val artistName = form.distributionDefaults?.artist?.labelName?.lowercase(Locale.ROOT)?.trim()
        return (artistName == nameToCheck.lowercase(Locale.ROOT).trim())
    }
    //endregion


    companion object {
        const val TAG = "ALB_CREATE_COLLAB_FRAG"

        private const val KEY_COLLABORATOR = "COLLABORATOR_KEY"
        private const val KEY_SOURCE_TYPE = "SOURCE_TYPE_KEY"


        fun newInstance(bundle: Bundle? = null): AlbumCreateCollaboratorFragment {
            val fragment = AlbumCreateCollaboratorFragment()
            fragment.arguments = bundle
            return fragment
        }

        /**
         * Leaving out collaborator makes onCreate treat the screen as creating a new one.
         */
        fun newInstance(
            sourceType: SourceType,
            collaboratorType: CollaboratorType,
            collaborator: DistributionCollaborator? = null
        ): AlbumCreateCollaboratorFragment {
            val bundle = getBundle(collaboratorType)
            bundle.putParcelable(KEY_SOURCE_TYPE, sourceType)
            collaborator?.let { bundle.putParcelable(KEY_COLLABORATOR, it) }
            return newInstance(bundle)
        }
    }

    /**
     * Only the constant's name is parceled, and CREATOR restores it with valueOf, so renaming a
     * constant breaks restoring already parceled values.
     */
    enum class SourceType : Parcelable {

        //region ENUM
        ARTIST;
        //endregion

        //region PARCELABLE
        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeString(name)
        }
        //endregion

        companion object {
            //region GETTERS
            fun initWith(value: Int): SourceType {
                // Every value, whatever the index, maps to ARTIST.
                return ARTIST
            }

            //endregion
            @JvmField
            val CREATOR: Parcelable.Creator<SourceType> = object : Parcelable.Creator<SourceType> {
                override fun createFromParcel(source: Parcel): SourceType {
                    return valueOf(source.readString()!!)
                }

                override fun newArray(size: Int): Array<SourceType?> {
                    return arrayOfNulls(size)
                }
            }
        }
    }
}
