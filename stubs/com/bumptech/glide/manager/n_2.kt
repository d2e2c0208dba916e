// Stand-in for an interface under an obfuscated name, with the members ModelMapper overrides.
package com.bumptech.glide.manager

interface n_2 {
    fun clear()

    fun getText(): String?
}
