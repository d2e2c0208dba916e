// Stand-in for navigation's NavArgsLazy (what navArgs() returns): getValue reads the arguments once
// through the args class's fromBundle.
package X2

import android.os.Bundle
import androidx.navigation.NavArgs
import androidx.navigation.NavArgsLazy
import kotlin.reflect.KClass

class ArgsLazy<A : NavArgs>(navArgsClass: KClass<A>, argumentProducer: () -> Bundle) {
    private val args = NavArgsLazy(navArgsClass, argumentProducer)

    fun getValue(): A = args.value
}
