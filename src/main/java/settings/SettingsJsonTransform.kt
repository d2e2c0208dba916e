/*
 * Declares how a settings JSON object becomes Settings, given a source of the current time.
 */
package settings

import org.json.JSONObject
import time.CurrentTimeProvider

interface SettingsJsonTransform {
    fun buildFromJson(config: CurrentTimeProvider, json: JSONObject): Settings
}
