/*
 * Result of a metadata decoder (PolicyUtils.decodeBuffer): the decoded entries.
 */
package metadata

class DecodedMetadata(val entries: List<Any>)
