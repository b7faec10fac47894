/*
 * Empty marker type shared by markdown elements such as images and videos.
 */
package com.galvoto.global.markdown

interface MarkdownInterface
