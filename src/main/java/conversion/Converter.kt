/*
 * Produces a new ValueSupplier from a source supplier and an access token.
 */
package conversion

import access.AccessToken
import values.ValueSupplier

interface Converter {
    fun convert(source: ValueSupplier, config: AccessToken): ValueSupplier
}
