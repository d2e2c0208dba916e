// Stand-in for media3's Format under another name.
package common

typealias MediaFormat = androidx.media3.common.Format
