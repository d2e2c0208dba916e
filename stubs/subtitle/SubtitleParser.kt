// Stand-in for media3's SubtitleParser under another name.
package subtitle

typealias SubtitleParser = androidx.media3.extractor.text.SubtitleParser
