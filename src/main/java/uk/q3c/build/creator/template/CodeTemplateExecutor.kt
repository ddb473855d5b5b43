package uk.q3c.build.creator.template

import java.io.File

/**
 * Copies the file [name] in [sourceFolder] to [targetDir]
 */
interface CodeTemplateExecutor {
    val sourceFolder: String
    val name: String
    val targetDir: File

    /**
     * Returns the file written, ready to read.
     */
    fun execute(): File
}
