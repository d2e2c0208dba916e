/*
 * Three switches that control collecting reports, ANRs and build ids.
 */
package flags

class FeatureFlagData(val collectReports: Boolean, val collectAnrs: Boolean, val collectBuildIds: Boolean)
