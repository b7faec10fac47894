/*
 * Holds one question and its answer, either of which may be null.
 */
package com.galvoto.studio.media.subscriptions.models

class FaqData(val question: String?, val answer: String?)
