/*
 * Network connection kinds, each paired with the lowercase string used for it in JSON.
 */
package network

enum class Connectivity(val jsonValue: String) {
    WIFI("wifi"),
    CELLULAR("cellular"),
    NONE("none"),
}
