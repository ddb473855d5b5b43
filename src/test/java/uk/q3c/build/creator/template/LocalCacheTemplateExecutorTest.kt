/*
 * Checks that a template executor copies a file from a local cache directory to its target path,
 * renamed when a new name is given, and throws TemplateException when the cached file is missing.
 */
package uk.q3c.build.creator.template

import java.io.File
import kotlin.io.path.createTempDirectory
import kotlin.test.Test
import kotlin.test.assertEquals
import kotlin.test.assertFailsWith

class LocalCacheTemplateExecutorTest {

    private val cache = createTempDirectory().toFile()

    @Test
    fun copiesCachedFileToRenamedTarget() {
        File(cache, "src").mkdir()
        File(cache, "src/a.txt").writeText("hello")
        // The new/dir directories do not exist yet, so the executor must create them.
        val targetPath = File(cache, "new/dir").path

        val result = LocalCacheTemplateExecutor(cache, Template("src", "a.txt", targetPath, "b.txt")).execute()

        assertEquals(File(targetPath, "b.txt"), result)
        assertEquals("hello", result.readText())
    }

    @Test
    fun missingCachedFileThrows() {
        assertFailsWith<TemplateException> { LocalCacheTemplateExecutor(cache, Template("src", "a.txt", "out")).execute() }
    }
}
