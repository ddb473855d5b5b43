package uk.q3c.build.creator.template

/**
 * The address of one S3 object, whose key is [sourceFolder]/[name] in [bucket]
 */
interface S3ObjectDescriptor {
    val bucket: String
    /**
     * Joined to [name] with "/" to form the key.
     */
    val sourceFolder: String
    val name: String
}
