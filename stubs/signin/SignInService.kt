// Stand-in for the sign-in service: hands out a one-time code for a phone number (kept in
// sentCodes, as the text message it would send) and accepts that code once.
package signin

import kotlin.random.Random

object SignInService {
    /** The codes sent and not yet used, by phone number. */
    val sentCodes = HashMap<String, String>()
    const val webSignInUrl = "https://sign-in.branelor.invalid/"

    /** Returns the phone number the code went to. */
    fun requestCode(countryCode: String, number: String): String {
        require(number.isNotEmpty()) { "Enter a phone number" }
        val phone = countryCode + number
        sentCodes[phone] = (1..6).joinToString("") { Random.nextInt(10).toString() }
        return phone
    }

    fun signIn(phone: String, code: String) {
        require(sentCodes[phone] == code) { "Wrong code" }
        sentCodes.remove(phone)
    }
}
