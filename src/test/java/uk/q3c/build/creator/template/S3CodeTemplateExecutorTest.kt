/*
 * Runs a template executor against an in-memory blob store served over S3 by a local proxy,
 * checking that nested and plain keys download into the target directory, and that an empty bucket
 * or base path is rejected at construction.
 */
package uk.q3c.build.creator.template

import org.gaul.s3proxy.S3Proxy
import org.jclouds.ContextBuilder
import org.jclouds.blobstore.BlobStoreContext
import java.io.File
import java.net.URI
import kotlin.io.path.createTempDirectory
import kotlin.test.Test
import kotlin.test.assertEquals
import kotlin.test.assertFailsWith

class S3CodeTemplateExecutorTest {

    @Test
    fun downloadsTemplatesFromBucket() {
        val store = ContextBuilder.newBuilder("transient").build(BlobStoreContext::class.java).blobStore
        store.createContainerInLocation(null, "bucket")
        // Each key nests the template's source folder and name under the base path, as in
        // base/src/a/b.txt.
        store.putBlob("bucket", store.blobBuilder("base/src/a/b.txt").payload("nested").build())
        store.putBlob("bucket", store.blobBuilder("base/src/c.txt").payload("plain").build())
        // Port 0 lets the proxy take a free port, which is read back below.
        val proxy = S3Proxy.builder().blobStore(store).endpoint(URI("http://127.0.0.1:0")).build()
        proxy.start()
        // Polls until the proxy reports STARTED before any request is sent.
        while (proxy.state != "STARTED") Thread.sleep(10)
        // These system properties point the SDK's default client at the proxy, with a fixed region
        // and credentials.
        mapOf("aws.endpointUrl" to "http://127.0.0.1:${proxy.port}", "aws.region" to "us-east-1",
                "aws.accessKeyId" to "id", "aws.secretAccessKey" to "key",
                "aws.requestChecksumCalculation" to "WHEN_REQUIRED").forEach(System::setProperty)
        val target = "${createTempDirectory()}/out"

        S3CodeTemplateExecutor("bucket", "base", Template("src", "a/b.txt", target, "d.txt")).execute()
        S3CodeTemplateExecutor("bucket", "base", Template("src", "c.txt", target)).execute()
        proxy.stop()

        assertEquals("nested", File(target, "d.txt").readText())
        assertEquals("plain", File(target, "c.txt").readText())
    }

    @Test
    fun emptyBucketOrSourcePathThrows() {
        val template = Template("src", "c.txt", "out")

        assertFailsWith<ProjectBuildException> { S3CodeTemplateExecutor("", "base", template) }
        assertFailsWith<ProjectBuildException> { S3CodeTemplateExecutor("bucket", "", template) }
    }
}
