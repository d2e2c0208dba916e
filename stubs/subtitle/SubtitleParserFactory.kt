// Stand-in for media3's SubtitleParser.Factory under other member names.
package subtitle

import androidx.media3.common.Format
import androidx.media3.extractor.text.SubtitleParser

interface SubtitleParserFactory {
    fun supportsFormat(format: Format): Boolean

    fun createSubtitleParser(format: Format): SubtitleParser
}
