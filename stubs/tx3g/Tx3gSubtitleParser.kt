// Stand-in for media3's 3GPP timed text subtitle parser under another name.
package tx3g

typealias Tx3gSubtitleParser = androidx.media3.extractor.text.tx3g.Tx3gParser
