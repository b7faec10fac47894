/*
 * Hosts the create-or-edit flow for a publishing track as a stack of child fragments inside a
 * dialog. In onCreate, the arguments set by newInstance decide the mode: a track means UPDATE,
 * which opens the edit screen with a prefilled form, and no track means CREATE_NEW, which opens
 * the find screen. Child screens share one PublishingTrackForm through the
 * CreatePublishingTrackCallbacks members, and setPublishingTrack builds that form on its first
 * call. Back presses pop child screens first. Once nothing is left to pop on the edit screen, the
 * user chooses between discarding and saving a draft through PublishingStore, which then dismisses
 * the dialog.
 */
package com.galvoto.publishing.create

import android.os.Bundle
import android.view.View
import androidx.fragment.app.FragmentManager
import com.galvoto.analytics.extensions.getLocalizedMessage
import com.galvoto.collaborations.models.WriterCollaborator
import com.galvoto.collaborations.models.enums.WriterRole
import com.galvoto.dialogs.NavigationDialogFragment
import com.galvoto.dialogs.R
import com.galvoto.floatingmessages.ToastMessageBuilderHelper
import com.galvoto.floatingmessages.ToastMessageManager
import com.galvoto.forms.enums.FormState
import com.galvoto.fragments.SuperFragment
import com.galvoto.publishing.PublishingWrapper
import com.galvoto.publishing.create.models.PublishingTrackForm
import com.galvoto.publishing.create.models.WritersCollaboratorsForm
import com.galvoto.publishing.models.PublishingTrack
import com.galvoto.publishing.store.PublishingStore
import com.galvoto.views.extensions.MaterialAlertDialogBuilderHelper
import com.galvoto.views.models.MaterialAlertData
import com.galvoto.translations.R as tl

class TrackNavDialogFragment : NavigationDialogFragment(), CreatePublishingTrackCallbacks {
    companion object {
        private const val NAME = "PublishingTrackNavigationPopup"
        private const val KEY_PUBLISHING_TRACK = "PUB_TRACK_KEY"
        private const val PUB_TRACK_FIRST_NAME_KEY = "PUB_TRACK_FIRST_NAME_KEY"
        private const val PUB_TRACK_LAST_NAME_KEY = "PUB_TRACK_LAST_NAME_KEY"
        private const val TAG = "PUB_TRACK_NAV_FRAG"

        /**
         * Storing the track is what later makes onCreate switch to UPDATE; either name may be
         * null, and getString then returns null.
         */
        fun newInstance(
            publishingTrack: PublishingTrack,
            firstName: String?,
            lastName: String?
        ) = newInstance(Bundle().apply {
            putParcelable(KEY_PUBLISHING_TRACK, publishingTrack)
            putString(PUB_TRACK_FIRST_NAME_KEY, firstName)
            putString(PUB_TRACK_LAST_NAME_KEY, lastName)
        })

        /**
         * Stores no track key, so onCreate stays in CREATE_NEW.
         */
        fun newInstance(
            firstName: String?,
            lastName: String?
        ) = newInstance(Bundle().apply {
            putString(PUB_TRACK_FIRST_NAME_KEY, firstName)
            putString(PUB_TRACK_LAST_NAME_KEY, lastName)
        })


        /**
         * A null bundle leaves arguments null, so onCreate reads no names and keeps CREATE_NEW.
         */
        fun newInstance(bundle: Bundle? = null) = TrackNavDialogFragment().apply {
            arguments = bundle
        }
    }

    override var formState: FormState = FormState.CREATE_NEW
    override val tagName: String = TAG
    override val propertyName: String = NAME
    override val isPrivate: Boolean = false

    // Fallback writer name, used when the logged-in user has none
    private var firstName: String? = null
    private var lastName: String? = null

    /**
     * Shared with child screens; it stays null until onCreate sees a track or the first
     * setPublishingTrack call builds it.
     */
    override var publishingTrackForm: PublishingTrackForm? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Only the presence of the track decides the mode; the names are read either way.
        val track = arguments?.getParcelable<PublishingTrack>(KEY_PUBLISHING_TRACK)
        arguments?.apply {
            firstName = getString(PUB_TRACK_FIRST_NAME_KEY)
            lastName = getString(PUB_TRACK_LAST_NAME_KEY)
        }
        if (track != null) {
            formState = FormState.UPDATE
            publishingTrackForm = PublishingTrackForm().apply {
                publishingTrack = track
            }
        } else {
            formState = FormState.CREATE_NEW
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The when has no else branch, so these two cases must cover every FormState value.
        val fragment: SuperFragment = when (formState) {
            FormState.CREATE_NEW -> FindPublishingTrackFragment.newInstance(true)
            FormState.UPDATE -> CreatePublishingTrackFragment.newInstance()
        }

        initFragment(fragment)
    }

    override fun onBackPressed() {
        // Returns false when the child back stack is empty, and only then is closing considered.
        val isBackStackPopped = childFragmentManager.popBackStackImmediate()
        if (!isBackStackPopped) {
            handleCloseIntention()
        }
    }

    private fun handleCloseIntention() {
        val fragment = childFragmentManager.findFragmentById(R.id.navigationDialogContainer)
        // Only the edit screen asks about the draft: the positive button (discard) pops, and the
        // negative button (save draft) runs saveTrack.
        if (fragment != null && fragment is CreatePublishingTrackFragment) {
            MaterialAlertDialogBuilderHelper.showDefaultDialog(
                context,
                MaterialAlertData(
                    titleRes = tl.string.lb_would_you_like_to_keep_draft,
                    messageRes = tl.string.lb_if_you_discard_all_changes_will_be_lost,
                    positiveLabel = tl.string.lb_discard,
                    negativeLabel = tl.string.lb_save_draft,
                    positiveAction = { _, _ ->
                        popFragment()
                    },
                    negativeAction = { _, _ ->
                        saveTrack()
                    }
                )
            )
            // Stops the unconditional pop below, so the dialog waits for the user's choice.
            return
        }

        popFragment()
    }

    /**
     * Reads through the form on every access, so it is null while the form is null.
     */
    override val collaboratorsForm: WritersCollaboratorsForm? get() {
        return publishingTrackForm?.writersCollaboratorsForm
    }

    override fun setPublishingTrack(publishingTrack: PublishingTrack) {
        // Later calls only swap the track and keep the existing writers list, so the main user is
        // never added a second time.
        if (publishingTrackForm == null) {
            publishingTrackForm = PublishingTrackForm().apply {
                this.publishingTrack = publishingTrack

                //when creating a new track, the logged-in user is added as a writer collaborator

                val mainUser = PublishingWrapper.getMainUser().user ?: return@apply

                // Defaulting to an empty string lets ifEmpty fall back to the argument names; for
                // example, null details give "" for both names, so the names passed to newInstance
                // are used, and those can still be null.
                val firstName = mainUser.details?.firstName ?: ""
                val lastName =  mainUser.details?.lastName ?: ""

                val collaborator = WriterCollaborator(
                    firstName = firstName.ifEmpty { this@TrackNavDialogFragment.firstName },
                    lastName = lastName.ifEmpty { this@TrackNavDialogFragment.lastName },
                    writerRole = WriterRole.COMPOSER,
                    share = 50.0,
                    isMainCollaborator = true
                )
                val writers = writersCollaboratorsForm.writers
                writers.add(collaborator)
            }
        } else {
            publishingTrackForm?.publishingTrack = publishingTrack
        }
    }

    /**
     * Comparing with false means nothing happens when a loading view is showing or when
     * loadingView is null.
     */
    override fun popFragment(name: String) {
        //only pops while no loading is in progress
        if (loadingView?.isShowing == false) {
            // Pops inclusively up to the named entry; when nothing could be popped, the whole
            // dialog is dismissed instead.
            if (childFragmentManager.popBackStackImmediate(
                    name,
                    FragmentManager.POP_BACK_STACK_INCLUSIVE
                )
            ) {
                updateNavigationIcon()
            } else {
                dismiss()
            }
        }
    }

    private fun saveTrack() {
        // Copies the field into a local so it is smart-cast to non-null for both branches.
        val publishingTrackForm = this.publishingTrackForm ?: return
        val publishingStore = PublishingStore()
        // A track id means the track already exists, so it is updated; without one, a new track is
        // created. On success, the matching subject on CreatePublishingTrackFragment is notified
        // before the dialog closes. On failure, a toast shows the localized error and the dialog
        // stays open.
        val disposable = if (publishingTrackForm.publishingTrack?.id != null) {
            publishingStore.saveTrack(publishingTrackForm)
                .subscribe({ (track, _) ->
                    CreatePublishingTrackFragment.onPublishingTrackUpdated.onNext(
                        track
                    )
                    dismissNavFragment()
                }, { throwable ->
                    ToastMessageManager.instance.showMessage(
                        context, view, ToastMessageBuilderHelper.errorMessageBuilder
                            .setTitle(throwable.getLocalizedMessage(context))
                    )
                })
        } else {
            publishingStore.createTrack(publishingTrackForm)
                .subscribe({ track ->
                    CreatePublishingTrackFragment.onPublishingTrackCreated.onNext(track)
                    dismissNavFragment()
                }, { throwable ->
                    ToastMessageManager.instance.showMessage(
                        context, view, ToastMessageBuilderHelper.errorMessageBuilder
                            .setTitle(throwable.getLocalizedMessage(context))
                    )
                })
        }

        // Ties the subscription to the view's disposable container; if that container is null, the
        // subscription is not tracked.
        onCreateViewCompositeDisposable?.add(disposable)
    }

}
