package core

import android.content.res.Resources
import androidx.lifecycle.ViewModel

/**
 * Declares nothing; subclasses get only ViewModel's own behaviour.
 */
abstract class BaseViewModel : ViewModel()

/** Turns density-independent pixels into pixels. */
fun dpToPx(dp: Int): Int = (dp * Resources.getSystem().displayMetrics.density).toInt()
