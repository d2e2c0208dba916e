// Stand-in for media3's SubRip subtitle parser under another name.
package subrip

typealias SubripSubtitleParser = androidx.media3.extractor.text.subrip.SubripParser
