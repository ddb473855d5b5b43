package uk.q3c.build.creator

/**
 * One step of a project's creation configuration
 */
interface ConfigStep
