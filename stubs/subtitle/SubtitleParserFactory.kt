// Stand-in for media3's SubtitleParser.Factory under other member names.
package subtitle

import common.MediaFormat

interface SubtitleParserFactory {
    fun supportsFormat(format: MediaFormat): Boolean

    fun createSubtitleParser(format: MediaFormat): SubtitleParser
}
