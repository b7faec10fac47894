/*
 * Recognises content-ID links, switches to the my-media tab and publishes on a shared subject
 * whether the collaborations view was requested. Three search terms are tested, but each one
 * contains /content-id. The first test alone therefore decides whether the link is handled, and
 * the collaborations test only sets the value emitted.
 */
package com.galvoto.studio.deeplinking

import com.galvoto.global.interfaces.MainActivityCallbacks
import com.galvoto.studio.R
import io.reactivex.rxjava3.subjects.PublishSubject

/**
 * Submissions Content ID link: /content-id
 *
 * Collaboration Content ID link: /content-id/collaborations
 */
class ContentIdDeepLinkManager {
    companion object {
        private const val TAG = "CONTENTID_DEEP_LINK"
        const val CONTENT_ID_KEY = "/content-id"
        const val CONTENT_ID_KEY_COLLABORATIONS = "/content-id/collaborations"
        private const val CONTENTID_TERM_SUBMISSION = "/content-id/submissions"
        private const val CONTENTID_TERM = "/content-id"
        private const val CONTENTID_TERM_COLLABORATIONS = "/content-id/collaborations"

        /**
         * Emits true for collaboration links and false for plain or submission links. As a
         * PublishSubject, it delivers only to subscribers present at the moment of emission.
         */
        val onOpenContentId: PublishSubject<Boolean> = PublishSubject.create()

        fun handleContentIdWebLink(mainActivityCallbacks: MainActivityCallbacks?, stringUri: String): Boolean {
            val isAContentId: Boolean

            val isOnlyContentID = isContentIdLink(CONTENTID_TERM, stringUri)
            val isContentIdSubmission = isContentIdLink(CONTENTID_TERM_SUBMISSION, stringUri)
            val isContentIdCollaboration = isContentIdLink(CONTENTID_TERM_COLLABORATIONS, stringUri)

            isAContentId = isOnlyContentID || isContentIdSubmission || isContentIdCollaboration

            if (isAContentId) {
                // For example, /content-id/submissions matches the plain and submission terms but
                // not collaborations, so false is emitted.
                val isOnCollabsTab: Boolean = isContentIdCollaboration
                mainActivityCallbacks?.switchTab(R.id.action_my_media)
                onOpenContentId.onNext(isOnCollabsTab)
                return true
            }
            return false
        }

        /**
         * None of the terms contains regex metacharacters, so this acts as a substring search
         * anywhere in the link.
         */
        private fun isContentIdLink(regexTerm: String, link: String) =
            regexTerm.toRegex().find(link) != null
    }
}
