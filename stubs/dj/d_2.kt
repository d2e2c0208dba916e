// Stand-in for kotlinx.collections.immutable's ImmutableList under an obfuscated name.
package dj

typealias d_2<E> = List<E>
