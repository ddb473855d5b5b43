package uk.q3c.build.creator.template

import uk.q3c.build.creator.aws.AWSS3Reader
import java.io.File

/**
 * Copies a code template from an S3 bucket
 *
 * @param bucket the S3 bucket containing the template
 * @param sourcePath the path to the template in [bucket]
 */
class S3CodeTemplateExecutor(override val bucket: String, val sourcePath: String, val template: Template) : CodeTemplateExecutor, S3ObjectDescriptor {

    override val sourceFolder: String
    override val name: String

    init {
        // Empty values would produce an object key with a leading or doubled slash.
        if (bucket.isEmpty()) {
            throw ProjectBuildException("'bucket' must be specified")
        }
        if (sourcePath.isEmpty()) {
            throw ProjectBuildException("'sourcePath' must be specified")
        }
        // A source file name holding a path is split so that its directory part joins
        // sourceFolder, e.g. "a/b.txt" gives name "b.txt" and folder
        // sourcePath/template.sourcePath/a.
        if (template.sourceFileName.contains("/")) {
            this.name = template.sourceFileName.split("/").last()
            sourceFolder = sourcePath + "/" + template.sourcePath + "/" + template.sourceFileName.removeSuffix("/" + name)
        } else {
            sourceFolder = sourcePath + "/" + template.sourcePath
            this.name = template.sourceFileName
        }
    }


    override val targetDir: File
        get() = File(template.targetPath)


    /**
     * Executes the copy from [bucket]/[sourceFolder]/[name] to [targetDir]
     */
    override fun execute(): File {
        // A new reader is created on every execute call.
        return AWSS3Reader().downloadFile(this, targetDir, template.targetFileName)

    }
}
