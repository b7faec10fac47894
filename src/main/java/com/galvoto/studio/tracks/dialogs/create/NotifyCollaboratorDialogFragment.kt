/*
 * Shows a confirm dialog that sends the chosen collaborator a fixed message asking them to act,
 * signed with the current user's permalink. onCreate reads the collaborator from the arguments and
 * puts its profile id into the params the messages store was built with. When the view is created,
 * getData asks the store for data. Confirm later takes a thread id from the store, formats the
 * text and posts it. Both subscriptions go into the view's composite disposable, and every failure
 * path ends by dismissing the dialog.
 */
package com.galvoto.studio.tracks.dialogs.create

import android.os.Bundle
import android.view.View

import com.galvoto.api.messages.MessageRequests
import com.galvoto.api.messages.models.SendMessage
import com.galvoto.dialogs.ActionDialogFragment
import com.galvoto.global.extensions.idToString
import com.galvoto.global.extensions.logD
import com.galvoto.messages.store.MessagesStore
import com.galvoto.studio.global.stores.MainUser
import com.galvoto.studio.tracks.models.MusicianCollaborator
import com.galvoto.translations.R

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers

@Deprecated("Delete after finish moving Tracks to GraphQL")
class NotifyCollaboratorDialogFragment : ActionDialogFragment() {
    private var collaborator: MusicianCollaborator? = null
    /**
     * Page 0 with size 1 asks for only the first result; userId is filled in later, in onCreate.
     */
    private var messageParams = MessageRequests.Params.build {
        page = 0
        size = 1
    }
    private var messagesStore = MessagesStore(messageParams)

    override val tagName: String
        get() = TAG
    override val propertyName: String
        get() = NAME
    override val confirmAction: (() -> Unit)
        get() = {
            loadingView?.play()

            (messagesStore.messageThread?.id ?: messagesStore.messageThreadId)?.let {
                val user = MainUser.user
                val permalink = user?.permalink
                // No logged-in user or no permalink: close the dialog
                if (user == null || permalink.isNullOrEmpty()) {
                    dismiss()
                    return@let
                }
                // The localized template receives the permalink as its single format argument.
                val text = String.format(
                    R.string.txt_collaborator_need_action.idToString(context),
                    permalink
                )
                sendMessage(MessageRequests.PostParams.build {
                    message = SendMessage(it, text)
                })
            } ?: dismiss()
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Without this argument, userId stays unset and the description shows a null name.
        collaborator = arguments?.getParcelable(KEY_COLLABORATOR)
        collaborator?.let { messageParams?.userId = it.profile.idV2 }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        titleTextView?.text = R.string.lb_message_collaborator.idToString(context)
        descriptionTextView?.let {
            it.text = String.format(
                R.string.txt_message_collaborator.idToString(context), collaborator?.displayName
            )
        }

        confirmButton?.text = R.string.lb_send.idToString(context)

        // The fetch starts here, so pressing confirm before it returns may find no thread id and
        // dismiss.
        getData()
    }

    private fun getData() {
        // A fetch error closes the dialog, and success only logs, since confirm reads the result
        // from the store.
        val disposable = messagesStore.fetchDataAsyncSingle().subscribe({
            logD(TAG, "success")
        }, {
            dismiss()
        })

        onCreateViewCompositeDisposable?.add(disposable)
    }

    private fun sendMessage(messagePostParams: MessageRequests.PostParams) {
        // Switching to the main thread is needed because the loading view's success or error
        // animation touches views before dismissing.
        val disposable =
            messagesStore.sendMessage(messagePostParams).observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    loadingView?.success {
                        dismiss()
                    }
                }, {
                    loadingView?.error {
                        dismiss()
                    }
                })

        onCreateViewCompositeDisposable?.add(disposable)
    }

    companion object {
        private const val TAG = "NOTIFY_COLLAB_FRAG"
        private const val KEY_COLLABORATOR = "COLLABORATOR_KEY"
        private const val NAME = "NotifyCollaboratorPopup"
        /**
         * Use this factory so that onCreate finds the collaborator under KEY_COLLABORATOR.
         */
        fun newInstance(collaborator: MusicianCollaborator): NotifyCollaboratorDialogFragment {
            return NotifyCollaboratorDialogFragment().apply {
                arguments = Bundle().apply {
                    putParcelable(KEY_COLLABORATOR, collaborator)
                }
            }
        }
    }
}
