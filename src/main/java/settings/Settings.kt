/*
 * Holds one settings snapshot: its expiry time, session and flag data, and the on-demand upload
 * rate and backoff parameters.
 */
package settings

import common.SessionData
import flags.FeatureFlagData

class Settings(
    val expiresAtMillis: Long,
    val sessionData: SessionData,
    val featureFlagData: FeatureFlagData,
    val onDemandUploadRatePerMinute: Double,
    val onDemandBackoffBase: Double,
    val onDemandBackoffStepDurationSeconds: Int,
)
