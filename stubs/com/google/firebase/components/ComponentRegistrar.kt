// Stand-in for Firebase's ComponentRegistrar, returning the app's own components.Component.
package com.google.firebase.components

import components.Component

interface ComponentRegistrar {
    val components: List<Component>
}
