/*
 * Styles an AlertDialog's title and two buttons once it is shown, and installs the click listeners
 * that decide what accept and cancel do. The wiring happens in onShow because getButton returns
 * null before the dialog is shown. The null checks cover a dialog built without one of the
 * buttons.
 */
package com.valberia.saopaulopapeldeparede4k;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import ui.ViewUtils;

public final class DialogShowListener implements DialogInterface.OnShowListener {

    public final int variant;
    public final AlertDialog dialog;
    public final EditText editText;
    public final DraggableTextView textView;

    public DialogShowListener(int variant, AlertDialog dialog, EditText editText, DraggableTextView textView) {
        this.variant = variant;
        this.dialog = dialog;
        this.editText = editText;
        this.textView = textView;
    }

    @Override
    public final void onShow(DialogInterface dialogInterface) {
        AlertDialog dialog = this.dialog;
        DraggableTextView textView = this.textView;
        EditText editText = this.editText;
        // Variant 0 hands variant 1 to the button listeners, every other variant hands on 0
        int buttonVariant = variant == 0 ? 1 : 0;
        // android.R.id.title may be absent from the dialog's layout, so styling is skipped rather
        // than failing.
        TextView titleView = (TextView) dialog.findViewById(android.R.id.title);
        if (titleView != null) {
            ViewUtils.applyTitleStyle(titleView);
        }

        Button acceptButton = dialog.getButton(AlertDialog.BUTTON_POSITIVE);
        if (acceptButton != null) {
            ViewUtils.applyButtonStyle(acceptButton);
        }

        Button cancelButton = dialog.getButton(AlertDialog.BUTTON_NEGATIVE);
        if (cancelButton != null) {
            ViewUtils.applyButtonStyle(cancelButton);
        }

        View acceptView = dialog.getButton(AlertDialog.BUTTON_POSITIVE);
        if (acceptView != null) {
            // Setting the button's own listener overrides the dialog's built-in handler, so accept
            // now copies the text through DialogConfirmListener instead of only closing.
            acceptView.setOnClickListener(new DialogConfirmListener(buttonVariant, dialog, editText, textView));
        }

        View cancelView = dialog.getButton(AlertDialog.BUTTON_NEGATIVE);
        if (cancelView != null) {
            cancelView.setOnClickListener(new DialogDismissListener(dialog, buttonVariant));
        }
    }
}
