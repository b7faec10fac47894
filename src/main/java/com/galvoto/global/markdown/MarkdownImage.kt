/*
 * Markdown element that carries one image address, under the shared marker type.
 */
package com.galvoto.global.markdown

class MarkdownImage(val urlImage: String) : MarkdownInterface
