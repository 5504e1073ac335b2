/*
 * Validates the register dialog's two text fields when its button is pressed and passes the
 * trimmed name and email to the onUserRegistered callback. If either field is blank after
 * trimming, it shows a toast. It then asks the fragment to open the register dialog again with the
 * same callback, so the prompt repeats until both fields are filled.
 */
package app.penalty;

import android.content.Context;
import android.content.DialogInterface;
import android.widget.EditText;
import android.widget.Toast;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class RegisterClickListener implements DialogInterface.OnClickListener {

    public final EditText nameField;
    public final EditText emailField;
    public final Function2 onUserRegistered;
    public final Context context;
    public final GameFragment owner;

    public RegisterClickListener(EditText nameField, EditText emailField, Function2 onUserRegistered, Context context, GameFragment gameFragment) {
        this.nameField = nameField;
        this.emailField = emailField;
        this.onUserRegistered = onUserRegistered;
        this.context = context;
        this.owner = gameFragment;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        EditText editText = this.nameField;
        EditText editText2 = this.emailField;
        Function2 onUserRegistered = this.onUserRegistered;
        Intrinsics.checkNotNullParameter(onUserRegistered, "$onUserRegistered");
        Context context = this.context;
        Intrinsics.checkNotNullParameter(context, "$context");
        GameFragment gameFragment = this.owner;
        Intrinsics.checkNotNullParameter(gameFragment, "this$0");

        // Trimming happens before the length check. For example, " ab " becomes "ab" and passes,
        // while "   " becomes "" and fails.
        String username = StringsKt.trim((CharSequence) editText.getText().toString()).toString();
        String email = StringsKt.trim((CharSequence) editText2.getText().toString()).toString();

        // Both fields must be non-empty; if only one is filled, the callback is not invoked.
        if (username.length() > 0 && email.length() > 0) {
            onUserRegistered.invoke(username, email);
            return;
        }
        Toast.makeText(context, "Por favor, insira um nome de usuário e um e-mail", 0).show();
        gameFragment.showRegisterDialog(context, onUserRegistered);
    }
}
