/*
 * The contract for logging one analytics event, given as a Bundle.
 */
package analytics

import android.os.Bundle

interface AnalyticsEventLogger {
    fun logEvent(bundle: Bundle)
}
