/*
 * Holds one contact-form submission as five strings and converts it to and from ContactAPI field
 * by field. initWith and toContactAPI copy the same five values, so a round trip returns the same
 * contents.
 */
package com.galvoto.support.contact.models

import com.galvoto.api.contact.ContactAPI

class Contact(
        val name: String,
        val email: String,
        val subject: String,
        val body: String,
        val honeypot: String
) {
    companion object {
        /*
         * [ companion ]
         */

        const val TAG = "BLOG_POST"

        /**
         * Each ContactAPI field maps to the Contact field of the same name; nothing is trimmed or
         * checked here.
         */
        fun initWith(contactAPI: ContactAPI) = Contact(
                name = contactAPI.name,
                email = contactAPI.email,
                subject = contactAPI.subject,
                body = contactAPI.body,
                honeypot = contactAPI.honeypot
        )
    }

    /*
     * [ methods ]
     */

    fun toContactAPI() = ContactAPI(
            name = name,
            email = email,
            subject = subject,
            body = body,
            honeypot = honeypot
    )
}
