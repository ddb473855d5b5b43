package uk.q3c.build.creator.template

/**
 * A text [find] in a template and its [replacement]
 */
data class CodeReplacement(val find: String, val replacement: String)
