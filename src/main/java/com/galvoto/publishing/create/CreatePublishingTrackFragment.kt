/*
 * Runs the screen that registers a publishing track with its writers and their shares, built on
 * the shared collaborators list screen. On view creation it reads the parent's form through
 * CreatePublishingTrackCallbacks and builds a single writers group. It also listens to the
 * collaborator options sheet for edit and remove requests. The toolbar's publish action may first
 * ask for confirmation, then creates or saves the track, publishes it, emits the result on a
 * companion subject and closes. Failures hide the button spinner and show a toast, with a
 * dedicated message for a track that already exists.
 */
package com.galvoto.publishing.create

import android.content.DialogInterface
import android.os.Bundle
import android.view.View
import com.galvoto.analytics.extensions.getLocalizedMessage
import com.galvoto.collaborations.SuperCollaboratorsFragment
import com.galvoto.collaborations.SuperCreateCollaboratorFragment
import com.galvoto.collaborations.models.CollaboratorsGroup
import com.galvoto.collaborations.models.WriterCollaborator
import com.galvoto.collaborations.models.enums.CollaboratorType
import com.galvoto.collaborations.models.enums.WriterRole
import com.galvoto.collaborations.sheets.CollaboratorsMoreOptionsSheetFragment
import com.galvoto.floatingmessages.ToastMessageBuilderHelper
import com.galvoto.floatingmessages.ToastMessageManager
import com.galvoto.forms.enums.FormState
import com.galvoto.forms.extensions.addTopActionLabelToolbar
import com.galvoto.forms.views.TextAsyncButtonView
import com.galvoto.global.exceptions.NetworkApolloException
import com.galvoto.global.extensions.openWebPage
import com.galvoto.models.floatingmessages.ToastMessageActionData
import com.galvoto.publishing.create.holders.ChangePublishingTrackHolder
import com.galvoto.publishing.holders.PublishingDetailsInfoHolder
import com.galvoto.publishing.models.PublishingTrack
import com.galvoto.publishing.store.PublishingStore
import com.galvoto.translations.R
import com.galvoto.views.extensions.MaterialAlertDialogBuilderHelper
import com.galvoto.views.models.MaterialAlertData
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.schedulers.Schedulers
import io.reactivex.rxjava3.subjects.PublishSubject

class CreatePublishingTrackFragment : SuperCollaboratorsFragment() {

    companion object {
        private const val TAG = "CREATE_PUB_TRACK_FRAG"
        private const val NAME = "CreatePublishingTrackScreen"

        // online doc for ISWC
        private const val WHAT_IS_ISWC = "https://help.publishing.example/articles/what-is-an-iswc-code"

        /**
         * These subjects live on the companion, so one stream is shared by every instance; as
         * PublishSubjects they deliver only tracks emitted after a listener subscribes.
         */
        val onPublishingTrackCreated = PublishSubject.create<PublishingTrack>()
        val onPublishingTrackUpdated = PublishSubject.create<PublishingTrack>()

        /**
         * A null bundle leaves the fragment with no arguments.
         */
        fun newInstance(bundle: Bundle? = null): CreatePublishingTrackFragment {
            val fragment = CreatePublishingTrackFragment()
            fragment.arguments = bundle
            return fragment
        }
    }

    override val tagName: String = TAG
    override val propertyName: String = NAME

    override val titleRes: Int = R.string.lb_register_track

    override val isPrivate: Boolean = true
    override val types: List<CollaboratorType> = listOf(CollaboratorType.PUBLISHING_WRITER)

    /**
     * Each fragment instance gets its own store.
     */
    private val publishingStore = PublishingStore()
    private var createPublishingTrackCallbacks: CreatePublishingTrackCallbacks? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Resolved once here; if the parent does not implement the callbacks, it stays null and
        // loading, saving and removing all do nothing.
        createPublishingTrackCallbacks = parentFragment as? CreatePublishingTrackCallbacks
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Publish action in the toolbar
        navigationCallbacks?.toolbar?.addTopActionLabelToolbar(R.string.lb_publish, ::onCreatePressed)
        fragmentRecyclerView?.setBackgroundResource(com.galvoto.global.R.color.appMainBackgroundColor)

        // Runs on every view creation, after the toolbar action and background are set.
        loadData()

        // These sheet subscriptions are made per view, so each recreated view registers them
        // again.
        addOnWriterEditObservable()
        addOnRemoveWriterObservable()
    }

    /**
     * groupIndex is not used; every add-another request opens a blank writer screen.
     */
    override fun newCreateFragment(groupIndex: Int): SuperCreateCollaboratorFragment {
        return CreateWriterFragment.newInstance()
    }

    private fun loadData() {
        createPublishingTrackCallbacks?.publishingTrackForm?.let { form ->
            val writersCollaboratorsForm = form.writersCollaboratorsForm

            // Replaces all groups with one writers group; `isVirtual == false` keeps only writers
            // explicitly marked non-virtual, so true and null are both dropped.
            collaboratorsGroups = mutableListOf(
                CollaboratorsGroup(
                    id = R.string.lb_writers,
                    headerTitle = R.string.lb_writers,
                    footerTitle = R.string.lb_add_another_writer,
                    collaboratorType = CollaboratorType.PUBLISHING_WRITER,
                    collaborators = writersCollaboratorsForm.writers.filter { it.isVirtual == false }.toMutableList()
                ).apply {
                    // When the shares reach 100%, the main writer gets what the other writers leave over
                    collaborators.getOrNull(0)?.let { mainWriter ->
                        if (mainWriter.isMainCollaborator) {
                            // Only the first kept writer is adjusted, and only if it is the main
                            // one. Example: main 60, others 30 and 20 gives a sum of 110, so main
                            // becomes 100 - 50 = 50.
                            mainWriter.share =
                                if (collaborators.size == 1) {
                                    mainWriter.share
                                } else if (!(collaborators.sumOf { it.share } < 100)) {
                                    100.0 - collaborators.filter { writer -> !writer.isMainCollaborator }.sumOf { it.share }
                                } else {
                                    mainWriter.share
                                }
                        }
                    }
                }
            )

            // The holders are added only when the form already has a track.
            form.publishingTrack?.let { publishingTrack ->
                with(adapter) {
                    addItem(
                        0,
                        PublishingDetailsInfoHolder(publishingTrack)
                    )

                    // Also inserted at position 0, so the change holder ends up above the details
                    // holder.
                    addItem(
                        0,
                        ChangePublishingTrackHolder(publishingTrack) {
                            navigationCallbacks?.pushFragment(FindPublishingTrackFragment.newInstance(false))
                        }
                    )
                }
            }
        }
    }

    private fun onCreatePressed(view: TextAsyncButtonView?): Boolean {
        createPublishingTrackCallbacks?.collaboratorsForm?.let { form ->

            val mainWriter = form.writers.first { it.isMainCollaborator }
            // Example: main share 100 with any role other than COMPOSER_AND_AUTHOR asks for
            // confirmation, while 100 as COMPOSER_AND_AUTHOR saves directly.
            val fullShareAndNotComposerAuthor = mainWriter.share == 100.0 && mainWriter.writerRole != WriterRole.COMPOSER_AND_AUTHOR

            if (fullShareAndNotComposerAuthor) {
                // The spinner is hidden while the dialog waits; confirming calls continueSave,
                // which shows it again, and dismissing leaves it hidden.
                view?.hideLoading()

                MaterialAlertDialogBuilderHelper.showDefaultDialog(
                    context,
                    MaterialAlertData(
                        titleRes = R.string.lb_wait,
                        messageRes = R.string.txt_confirm_100_percent_publishing,
                        positiveAction = { _: DialogInterface, _: Int ->
                            continueSave(view)
                        }
                    )
                )

                // True is returned although the save has not started yet.
                return true
            } else {
                return continueSave(view)
            }
        }

        // Reached when there are no callbacks or no collaborators form.
        return false
    }

    private fun continueSave(view: TextAsyncButtonView?): Boolean {
        view?.showLoading()

        createPublishingTrackCallbacks?.formState?.let { formState ->
            createPublishingTrackCallbacks?.publishingTrackForm?.let { form ->

                val disposable: Disposable = if (formState == FormState.CREATE_NEW) {

                    // Create path: publishing starts only after the create succeeds, and an error
                    // from either call goes to handleError.
                    publishingStore.createTrack(form)
                        .flatMap {
                            publishingStore.publishTrack(it.id!!)
                        }
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe({
                            // The new track is emitted on the main thread before the screen is
                            // dismissed.
                            onPublishingTrackCreated.onNext(it)

                            view?.hideLoading()

                            navigationCallbacks?.dismissNavFragment()
                        }, {
                            handleError(view, it)
                        })

                } else {

                    // Edit path: saveTrack yields a pair whose first element is the saved track
                    // that gets published.
                    publishingStore.saveTrack(form)
                        .flatMap {
                            publishingStore.publishTrack(it.first.id!!)
                        }
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe({
                            // Listeners receive the published track, not the saved one.
                            onPublishingTrackUpdated.onNext(it)

                            view?.hideLoading()

                            navigationCallbacks?.dismissNavFragment()
                        }, {
                            handleError(view, it)
                        })

                }

                // The request is held in the composite the base class keeps from onCreate, so
                // disposing it cancels an in-flight save.
                onCreateCompositeDisposable?.add(disposable)

                return true
            }
        }

        // Reached when either the form state or the publishing track form is null.
        return false
    }

    private fun handleError(button: TextAsyncButtonView?, error: Throwable) {
        button?.hideLoading()

        // An error with an empty list, or whose first error carries no extensions, shows the
        // generic error text.
        if (error is NetworkApolloException && error.errors.isNotEmpty()) {
            // Only the first error is read; null extensions become an empty map, so the code
            // lookup misses and the generic message is shown.
            val errorCode: Map<String, Any?> = error.errors[0].extensions ?: emptyMap()

            // Matches only this exact code string.
            if (errorCode["code"] == "TRACK_ALREADY_EXISTS") {
                // Shows an indefinite informational toast anchored to the parent's view, whose
                // proceed action opens a help page in the browser.
                ToastMessageManager.instance.showMessage(
                    context,
                    view = parentFragment?.view,
                    messageBuilder = ToastMessageBuilderHelper.getInformationIndefinite()
                        .setTitle(R.string.err_publishing_track_already_exists)
                        .setToastMessageAction(
                            ToastMessageActionData(
                                textResId = R.string.lb_proceed,
                                actionListener = {
                                    activity?.openWebPage("https://help.publishing.example/track-already-exists")
                                }
                            )
                        )
                )
            } else {

                // For other Apollo error codes, the exception's localized message is shown as an
                // error toast.
                ToastMessageManager.instance.showMessage(
                    context,
                    view = parentFragment?.view,
                    messageBuilder = ToastMessageBuilderHelper.getErrorMessageBuilder()
                        .setTitle(error.getLocalizedMessage(context))
                )
            }
        } else {
            ToastMessageManager.instance.showMessage(
                context,
                view = parentFragment?.view,
                messageBuilder = ToastMessageBuilderHelper.getErrorMessageBuilder()
                    .setTitle(error.getLocalizedMessage(context))
            )
        }
    }

    private fun addOnWriterEditObservable() {
        // Each event is a triple; only its third element, the collaborator, is used.
        val onPublisherChange = CollaboratorsMoreOptionsSheetFragment.onCollaboratorEdit
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                // Non-writer collaborators are ignored, so nothing is pushed for them.
                val fragment: CreateWriterFragment? = when (val collaborator = it.third) {
                    is WriterCollaborator -> {
                        // The edit screen is opened pre-filled with the chosen writer.
                        CreateWriterFragment.newInstance(collaborator)
                    }
                    else -> {
                        null
                    }
                }

                fragment?.let {
                    navigationCallbacks?.pushFragment(
                        fragment
                    )
                }
            }

        // Tied to the view-scoped composite, matching the per-view registration in onViewCreated.
        onCreateViewCompositeDisposable?.add(onPublisherChange)
    }

    private fun addOnRemoveWriterObservable() {
        val onPublisherChange = CollaboratorsMoreOptionsSheetFragment.onCollaboratorRemove
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                // Removal handles only writer collaborators.
                val collaborator: WriterCollaborator? = when (val collaborator = it.third) {
                    is WriterCollaborator -> collaborator
                    else -> null
                }

                if (collaborator == null) {
                    return@subscribe
                }

                // Nothing is removed until the user confirms the delete dialog.
                MaterialAlertDialogBuilderHelper.showDefaultDeleteDialog(
                    context,
                    collaborator.getName()
                ) { _, _ ->
                    createPublishingTrackCallbacks?.let { form ->
                        form.collaboratorsForm?.apply {
                            // The main writer can never be removed; confirming does nothing for
                            // them.
                            if (!collaborator.isMainCollaborator) {
                                if (writers.contains(collaborator)) {
                                    // Removal relies on the writer's equals; if no entry matches,
                                    // the list stays unchanged, but the group is still rebuilt.
                                    writers.remove(collaborator)
                                }
                                // refresh UI
                                loadData()
                            }
                        }
                    }
                }
            }

        // Like the edit listener, this is registered again for each new view.
        onCreateViewCompositeDisposable?.add(onPublisherChange)
    }
}
