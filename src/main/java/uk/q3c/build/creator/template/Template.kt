/*
 * Holds one template's source location and target location; the target name defaults to the source
 * file name.
 */
package uk.q3c.build.creator.template

import uk.q3c.build.creator.ConfigStep

data class Template(
        val sourcePath: String,
        val sourceFileName: String,
        val targetPath: String,
        val targetFileName: String = sourceFileName,
        val changes: List<CodeReplacement> = emptyList()
) : ConfigStep
