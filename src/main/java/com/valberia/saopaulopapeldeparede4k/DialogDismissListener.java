/*
 * Closes its dialog on click. DialogShowListener installs it on the cancel button, where replacing
 * the listener removes the automatic dismiss.
 */
package com.valberia.saopaulopapeldeparede4k;

import android.app.AlertDialog;
import android.view.View;

public final class DialogDismissListener implements View.OnClickListener {

    public final int variant;
    public final AlertDialog dialog;

    public DialogDismissListener(AlertDialog dialog, int variant) {
        this.variant = variant;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        AlertDialog dialog = this.dialog;
        dialog.dismiss();
        return;

    }

}
