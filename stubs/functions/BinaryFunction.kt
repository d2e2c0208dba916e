// Stand-in for Kotlin's Function2 (of any two arguments) under another name.
package functions

interface BinaryFunction : (Any?, Any?) -> Any?
