/*
 * Builds a two-button dialog from dialog_confirm and sets all four texts at construction. Callers
 * attach the actions afterwards through the two setters.
 */
package unnamed

import android.app.Dialog
import android.content.Context
import android.view.View
import android.widget.TextView
import com.gmiles.cleaner.R

// A dialog with a title, a message and cancel / confirm buttons.
class ConfirmDialog(context: Context, title: String, content: String, cancelText: String, confirmText: String) :
    Dialog(context) {
    private val btnCancel: TextView
    private val btnConfirm: TextView

    init {
        // The layout is set first so the findViewById calls below find the views.
        setContentView(R.layout.dialog_confirm)
        findViewById<TextView>(R.id.tv_confirm_title).text = title
        findViewById<TextView>(R.id.tv_confirm_content).text = content
        btnCancel = findViewById(R.id.btn_confirm_cancel)
        btnConfirm = findViewById(R.id.btn_confirm_ok)
        btnCancel.text = cancelText
        btnConfirm.text = confirmText
    }

    /**
     * With no listener set, a button does nothing, not even dismiss the dialog.
     */
    fun setCancelListener(listener: View.OnClickListener) = btnCancel.setOnClickListener(listener)

    fun setConfirmListener(listener: View.OnClickListener) = btnConfirm.setOnClickListener(listener)
}
