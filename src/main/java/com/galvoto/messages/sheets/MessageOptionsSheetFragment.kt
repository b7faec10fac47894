/*
 * Bottom sheet listing the actions on one message, built from arguments that newInstance sets and
 * onCreate reads back. loadOptions offers copying the text and adds delete only when the caller
 * marked the message as the user's own. Delete removes nothing here. It pushes the message into
 * the shared deleteMessage subject, and its subscribers act on it.
 */
package com.galvoto.messages.sheets

import android.os.Bundle

import com.galvoto.designsystem.R
import com.galvoto.global.extensions.copyToClipboard
import com.galvoto.models.menus.Option
import com.galvoto.models.messages.Message
import com.galvoto.sheets.fragments.SimpleOptionsSheetFragment
import com.galvoto.sheets.holders.OptionSheetHolder

import eu.davidea.flexibleadapter.items.IFlexible

import io.reactivex.rxjava3.subjects.PublishSubject

/**
 * Options of one message of a thread: copy its text and, for the user's own messages, delete it.
 */
class MessageOptionsSheetFragment : SimpleOptionsSheetFragment() {

    companion object {

        /**
         * Emits the message the user chose to delete; the open thread deletes it.
         */
        val deleteMessage: PublishSubject<Message> = PublishSubject.create()

        private const val NAME = "MessageOptionsSheet"
        const val TAG = "MESS_OPT_SHE_FRAG"
        private const val KEY_MESSAGE = "MESSAGE_KEY"
        private const val KEY_IS_OWN_MESSAGE = "IS_OWN_MESSAGE_KEY"

        fun newInstance(message: Message, isOwnMessage: Boolean): MessageOptionsSheetFragment =
            MessageOptionsSheetFragment().apply {
                arguments = Bundle().apply {
                    // Stored as a Parcelable in the arguments, so a recreated sheet reads the same
                    // message back in onCreate.
                    putParcelable(KEY_MESSAGE, message)
                    putBoolean(KEY_IS_OWN_MESSAGE, isOwnMessage)
                }
            }
    }

    override val tagName: String
        get() = TAG

    override val propertyName: String
        get() = NAME

    private var message: Message? = null
    private var isOwnMessage: Boolean = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        message = arguments?.getParcelable(KEY_MESSAGE)
        // Missing arguments read as not own, which hides the delete option.
        isOwnMessage = arguments?.getBoolean(KEY_IS_OWN_MESSAGE) ?: false
    }

    override fun loadOptions(): List<IFlexible<*>> =
        mutableListOf<IFlexible<*>>().apply {
            // Without a message the sheet shows an empty option list.
            val message = message ?: return@apply
            add(
                OptionSheetHolder(
                    Option(
                        R.drawable.ic_copy_duplicate_line_24,
                        com.galvoto.global.R.color.appPrimaryColor,
                        com.galvoto.translations.R.string.lb_copy,
                        onClick = { context?.copyToClipboard(message.message) },
                    ),
                    mainActivityCallbacks
                )
            )
            if (isOwnMessage) {
                add(
                    OptionSheetHolder(
                        Option(
                            R.drawable.ic_delete_trash_01_line_24,
                            com.galvoto.global.R.color.appPrimaryColor,
                            com.galvoto.translations.R.string.lb_delete,
                            onClick = { deleteMessage.onNext(message) },
                        ),
                        mainActivityCallbacks
                    )
                )
            }
        }
}
