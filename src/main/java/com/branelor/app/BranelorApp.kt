package com.branelor.app

import android.app.Application

/** The app's process-wide start; the screens live in [MainActivity]'s navigation graph. */
class BranelorApp : Application()
