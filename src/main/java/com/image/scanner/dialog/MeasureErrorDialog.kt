package com.image.scanner.dialog

import android.app.Dialog
import android.content.Context
import android.view.View
import com.gmiles.cleaner.R
import unnamed.DismissDialogClickListener

// Tells the user a measurement failed; its button closes it.
class MeasureErrorDialog(context: Context) : Dialog(context) {
    init {
        setContentView(R.layout.dialog_measure_error)
        findViewById<View>(R.id.btn_measure_error_ok).setOnClickListener(DismissDialogClickListener(this))
    }
}
