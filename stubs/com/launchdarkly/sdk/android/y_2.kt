// Stand-in for the LaunchDarkly Android SDK's context modifier under an obfuscated name.
package com.launchdarkly.sdk.android

import com.launchdarkly.sdk.LDContext

interface y_2 {
    fun m(context: LDContext): LDContext
}
