// Stand-in for media3's WebVTT subtitle parser under an obfuscated name; kind is not used.
package com.google.android.gms.internal.measurement

import androidx.media3.extractor.text.SubtitleParser
import androidx.media3.extractor.text.webvtt.WebvttParser

class k1_2(kind: Int) : SubtitleParser by WebvttParser()
