/*
 * Handles a click on a dialog's accept button by copying the edit field's current text into the
 * draggable text view and then closing the dialog. DialogShowListener attaches it once the dialog
 * is shown.
 */
package com.valberia.saopaulopapeldeparede4k;

import android.app.AlertDialog;
import android.view.View;
import android.widget.EditText;

import kotlin.jvm.internal.Intrinsics;

public final class DialogConfirmListener implements View.OnClickListener {

    public final int variant;
    public final EditText editText;
    public final DraggableTextView textView;
    public final AlertDialog dialog;

    public DialogConfirmListener(int variant, AlertDialog dialog, EditText editText, DraggableTextView textView) {
        this.variant = variant;
        this.editText = editText;
        this.textView = textView;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        AlertDialog dialog = this.dialog;
        DraggableTextView textView= this.textView;
        EditText editText = this.editText;
        Intrinsics.checkNotNullParameter(editText, "$editText");
        Intrinsics.checkNotNullParameter(textView, "this$0");
        textView.setText(editText.getText().toString());
        // Replacing the button's click listener removes AlertDialog's automatic dismiss, so this
        // method must close the dialog itself after copying.
        dialog.dismiss();
        return;
    }

}
