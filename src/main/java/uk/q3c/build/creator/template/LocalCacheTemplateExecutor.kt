/*
 * Copies a single template file from an already-populated local cache into the template's target
 * path. execute() looks under cacheDirectory/sourcePath for sourceFileName, throws
 * TemplateException if it is absent, and otherwise returns the copied file.
 */
package uk.q3c.build.creator.template

import org.apache.commons.io.FileUtils
import java.io.File

/**
 * Executes a [Template] using *already downloaded* [cacheDirectory]
 *
 */
class LocalCacheTemplateExecutor(val cacheDirectory: File,
                                 val template: Template) : CodeTemplateExecutor {

    override val sourceFolder: String = template.sourcePath
    override val name: String = template.sourceFileName
    override val targetDir: File
        get() = File(template.targetPath)

    /**
     * Returns a [File] pointing to the created file
     */
    override fun execute(): File {
        val sourceDirectory = File(cacheDirectory, sourceFolder)
        val sourceFile = File(sourceDirectory, name)
        if (!sourceFile.exists()) {
            throw TemplateException("$sourceFile does not exist in template cache")
        }
        val targetFile = File(targetDir, template.targetFileName)
        // Commons IO creates missing parent directories of the target and overwrites any existing
        // target file.
        FileUtils.copyFile(sourceFile, targetFile)
        return targetFile
    }


}
