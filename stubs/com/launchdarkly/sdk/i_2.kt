// Stand-in for a LaunchDarkly holder of four LDValues under an obfuscated name.
package com.launchdarkly.sdk

class i_2(@JvmField val H: LDValue, @JvmField val J: LDValue, @JvmField val L: LDValue, @JvmField val O: LDValue)
