/*
 * Copies one S3 object, whose key joins the descriptor's folder and name with a slash, into a
 * named local file and returns that file.
 */
package uk.q3c.build.creator.aws

import org.apache.commons.io.FileUtils
import software.amazon.awssdk.services.s3.S3Client
import uk.q3c.build.creator.template.S3ObjectDescriptor
import java.io.File

/**
 * Downloads S3 objects, with the AWS SDK's standard settings
 */
class AWSS3Reader {

    fun downloadFile(descriptor: S3ObjectDescriptor, targetDir: File, targetFileName: String): File {
        val targetFile = File(targetDir, targetFileName)
        // Each call opens and closes its own client.
        S3Client.create().use { client ->
            val key = descriptor.sourceFolder + "/" + descriptor.name
            FileUtils.copyInputStreamToFile(client.getObject { it.bucket(descriptor.bucket).key(key) }, targetFile)
        }
        return targetFile
    }
}
