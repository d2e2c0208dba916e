// Stand-in for media3's MP4 WebVTT subtitle parser under another name; kind is not used.
package shared

import androidx.media3.extractor.text.SubtitleParser
import androidx.media3.extractor.text.webvtt.Mp4WebvttParser

class Mp4VttSubtitleParser(kind: Int) : SubtitleParser by Mp4WebvttParser()
