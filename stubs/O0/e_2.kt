// Stand-in for Compose's Dp under an obfuscated name: G is its value.
package O0

class e_2(@JvmField val G: Float)
