// Stand-in for media3's DVB subtitle parser under another name.
package dvb

typealias DvbSubtitleParser = androidx.media3.extractor.text.dvb.DvbParser
