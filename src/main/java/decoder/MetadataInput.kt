/*
 * Input of a metadata decoder (PolicyUtils.decode): the buffer holding the encoded metadata.
 */
package decoder

import java.nio.ByteBuffer

class MetadataInput(val data: ByteBuffer)
