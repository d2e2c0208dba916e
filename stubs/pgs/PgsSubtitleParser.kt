// Stand-in for media3's PGS subtitle parser under another name; kind is not used.
package pgs

import androidx.media3.extractor.text.SubtitleParser
import androidx.media3.extractor.text.pgs.PgsParser

class PgsSubtitleParser(kind: Int) : SubtitleParser by PgsParser()
