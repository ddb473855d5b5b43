package uk.q3c.build.creator.template

/**
 * Thrown when a [Template] cannot be executed
 */
class TemplateException(message: String) : RuntimeException(message)
