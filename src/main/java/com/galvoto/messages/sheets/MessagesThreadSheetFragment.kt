/*
 * Shows a bottom options sheet for one message thread whose only entry is a delete-for-me option.
 * The thread id travels in the fragment arguments and is read back in onCreate; it decides whether
 * the option is built. Choosing the option emits on a shared subject that other code can subscribe
 * to.
 */
package com.galvoto.messages.sheets

import android.os.Bundle

import com.galvoto.designsystem.R
import com.galvoto.models.menus.Option
import com.galvoto.sheets.fragments.SimpleOptionsSheetFragment
import com.galvoto.sheets.holders.OptionSheetHolder

import eu.davidea.flexibleadapter.items.IFlexible

import io.reactivex.rxjava3.subjects.PublishSubject

/**
 * Sheet fragment to navigate the user in the Messages Thread menu options.
 *
 */
class MessagesThreadSheetFragment : SimpleOptionsSheetFragment() {

    companion object {

        /**
         * Lives in the companion object, so every instance emits on the same subject, and
         * subscribers only get values sent after they subscribe.
         */
        val deleteConversation: PublishSubject<Int> = PublishSubject.create<Int>()

        private const val NAME = "MessageThreadSheet"
        const val TAG = "MESS_THR_SHE_FRAG"
        private const val KEY_THREAD_MESSAGE = "THREAD_MESSAGE_KEY"

        /**
         * Creates an instance and return it.
         *
         * @param id The Message thread id
         * @return MessagesThreadSheetFragment object
         */
        fun newInstance(
            id: Int,
        ): MessagesThreadSheetFragment = MessagesThreadSheetFragment().apply {
            arguments = Bundle().apply {
                putInt(KEY_THREAD_MESSAGE, id)
            }
        }
    }

    override val tagName: String
        get() = TAG

    override val propertyName: String
        get() = NAME

    // Message thread ID
    private var messageThreadId: Int? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // getInt yields 0 when the key is absent, so the id is null only when there are no
        // arguments.
        messageThreadId = arguments?.getInt(KEY_THREAD_MESSAGE)
    }

    override fun loadOptions(): List<IFlexible<*>> =
            mutableListOf<IFlexible<*>>().apply {
                // Without an id the list stays empty and the sheet offers no options.
                messageThreadId?.let {
                    add(
                        OptionSheetHolder(
                            Option(
                                R.drawable.ic_delete_trash_01_line_24,
                                com.galvoto.global.R.color.appPrimaryColor,
                                com.galvoto.translations.R.string.lb_delete_for_me,
                                onClick = {
                                    deleteConversation.onNext(it)
                                },
                            ),
                            mainActivityCallbacks
                        )
                    )
                }
            }
}
