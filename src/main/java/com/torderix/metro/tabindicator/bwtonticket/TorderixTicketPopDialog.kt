/*
 * The dialog inflates its layout at creation and wires the close view to dismiss it. setCustomInfo
 * both fills the text and shows the dialog, so callers need no separate show call.
 */
package com.torderix.metro.tabindicator.bwtonticket

import android.app.Activity
import android.app.Dialog
import android.widget.TextView
import com.torderix.metro.R

/**
 * The ticket pop-up of the main screen: shows the ticket information the ticket service left
 * (SP "sp_file_bwtonticket"/"info", or its event) until the user closes it.
 */
class TorderixTicketPopDialog(private val activity: Activity) : Dialog(activity) {

    init {
        setContentView(R.layout.tab_dialog_ticket_pop)
        findViewById<TextView>(R.id.tv_ticket_close).setOnClickListener { dismiss() }
    }

    fun setCustomInfo(info: String) {
        findViewById<TextView>(R.id.tv_ticket_info).text = info
        // A finishing activity can no longer host the dialog's window. An already visible dialog
        // is not shown again, so a repeated call only updates the text.
        if (!activity.isFinishing && !isShowing) {
            show()
        }
    }
}
