// Stand-in for media3's SSA subtitle parser under another name.
package ssa

typealias SsaSubtitleParser = androidx.media3.extractor.text.ssa.SsaParser
