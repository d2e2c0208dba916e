// Stand-in for a LaunchDarkly function interface under an obfuscated name: apply maps a value.
package com.launchdarkly.sdk

interface g_2 {
    fun apply(t: Any?): Any?
}
