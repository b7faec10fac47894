package com.galvoto.global.markdown

/**
 * Relative text size of a markdown header by its number of '#': H1 doubles the text, H2 makes it
 * half as large again, smaller headers keep the body size.
 */
enum class MarkdownHeaderSize(val level: Int, val int: Int) {
    H1(1, 2),
    H2(2, 2),
    H3(3, 1),
    H4(4, 1),
    H5(5, 1),
    H6(6, 1);

    companion object {
        fun initWith(level: Int): MarkdownHeaderSize = values().firstOrNull { it.level == level } ?: H6
    }
}
