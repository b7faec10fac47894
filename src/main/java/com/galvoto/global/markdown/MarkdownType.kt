package com.galvoto.global.markdown

import kotlin.text.Regex

enum class MarkdownType(val regex: Regex) {
    /**
     * Group 1 is one leading character or start, group 2 the delimiter, group 3 the text. The
     * closing \2 must repeat the opening delimiter. The text must not start or end with
     * whitespace, so "a **b** c" gives " ", "**", "b".
     */
    BOLD_ITALIC(Regex("""(.?|^)(\*\*\*|___)(?=\S)(.+?)(?<=\S)(\2)""")),
    BOLD(Regex("""(.?|^)(\*\*|__)(?=\S)(.+?)(?<=\S)(\2)""")),
    ITALIC(Regex("""(.?|^)(\*|_)(?=\S)(.+?)(?<=\S)(\2)""")),
    UNDERLINE(Regex("""(.?|^)(\~\~)(?=\S)(.+?)(?<=\S)(\2)""")),
    LINK(Regex("""(\[)([^\]]+)(\]\((\S+(?=\)))\))""")),
    /**
     * Without the MULTILINE option, ^ and $ anchor to the whole input.
     */
    HEADERS(Regex("""^(#{1,10}\s*)(.+)$""")),
    EMAIL(Regex("""[a-zA-Z0-9._-]+@[a-zA-Z0-9._-]+\.[a-zA-Z0-9_-]+""")),
    PHONE_NUMBER(Regex("""[\+]?[0-9]{3}[.-][0-9]{3}[.-][0-9]{4}""")),
    VIDEO(Regex("""\[!\[[^\]]*\]\(([0-9a-zA-Z\-.\/:]*)\)\]\(([0-9a-zA-Z\-.\/:]*)\)\([0-9a-zA-Z\-.\/:]*\)""")),
    IMAGE(Regex("""\!\[(.*?)\]\((.*?)\)"""))
}

/**
 * BOLD_ITALIC: matches *** or ___ delimited lines
 * BOLD: matches ** or __ delimited lines
 * ITALIC: matches * or _ delimited
 * UNDERLINE: matches ~~ delimited lines
 * LINK: links in the format [item](url)
 * HEADERS: matches 1 to 10 # followed by optional (white)space characters at start of line
 * EMAIL: matches "name@domain.tld" text
 * PHONE_NUMBER: matches 800.555.2830, or 800-555-2830
 * IMAGE: links in the format ![alt](url)
 * VIDEO: an image link wrapped in a link, followed by a (url)
 */
