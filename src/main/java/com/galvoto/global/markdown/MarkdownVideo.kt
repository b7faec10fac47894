/*
 * Markdown element that pairs a video address with its preview image address; either may be null.
 */
package com.galvoto.global.markdown

class MarkdownVideo(val urlVideo: String?, val urlImage: String?) : MarkdownInterface
