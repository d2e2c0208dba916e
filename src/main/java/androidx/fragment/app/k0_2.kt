package androidx.fragment.app

import android.os.Bundle

/** Argument producers by kind; kind 4 gives the fragment's arguments, as navArgs() does. */
class k0_2(private val kind: Int, private val fragment: Fragment) : () -> Bundle {
    override fun invoke(): Bundle =
        fragment.arguments ?: throw IllegalStateException("Fragment $fragment has null arguments")
}
