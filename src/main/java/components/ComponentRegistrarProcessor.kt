/*
 * Turns a Firebase component registrar into a list whose element type is left open.
 */
package components

import com.google.firebase.components.ComponentRegistrar

interface ComponentRegistrarProcessor {
    fun processRegistrar(registrar: ComponentRegistrar): List<*>
}
