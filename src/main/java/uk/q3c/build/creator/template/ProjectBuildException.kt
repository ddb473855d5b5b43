package uk.q3c.build.creator.template

/**
 * Thrown when a project build is given invalid settings
 */
class ProjectBuildException(message: String) : RuntimeException(message)
