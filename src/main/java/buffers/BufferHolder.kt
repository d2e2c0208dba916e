/*
 * Wraps a single ByteBuffer, exposed as it is.
 */
package buffers

import java.nio.ByteBuffer

class BufferHolder(val buffer: ByteBuffer)
