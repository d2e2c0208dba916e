/*
 * Shows a plain alert telling that the notification center failed to load, with one OK button.
 */
package com.branelor.notification.center.ui

import android.app.Dialog
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import com.branelor.pririlor.R

/** Tells that the notification center could not load. */
class NotificationCenterErrorDialog : DialogFragment() {
    /**
     * The dialog uses the fragment's own theme. The OK button has no listener, so tapping it only
     * dismisses the dialog.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog =
        AlertDialog.Builder(requireContext(), theme)
            .setMessage(R.string.notification_center_error)
            .setPositiveButton(android.R.string.ok, null)
            .create()
}
