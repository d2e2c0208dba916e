package core

import androidx.lifecycle.ViewModel
import u6.FlowLauncher

abstract class BaseViewModel : ViewModel()

fun dpToPx(dp: Int): Int = FlowLauncher.dpToPx(dp)
