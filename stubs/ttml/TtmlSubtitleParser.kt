// Stand-in for media3's TTML subtitle parser under another name.
package ttml

typealias TtmlSubtitleParser = androidx.media3.extractor.text.ttml.TtmlParser
