/*
 * Handles the login dialog's button. A trimmed, non-empty name starts a query on users for that
 * exact username, and its result goes to UserLoadListener with mode 2. An empty name shows a toast
 * and reopens the login dialog.
 */
package app.penalty;

import android.content.DialogInterface;
import android.widget.EditText;
import android.widget.Toast;

import com.google.android.gms.tasks.Task;
import com.google.firebase.firestore.CollectionReference;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

/**
 * Reads the name from the login dialog and looks up the users document with that username.
 */
public final class UsernameDialogClickListener implements DialogInterface.OnClickListener {
    public final GameFragment fragment;
    public final EditText nameInput;

    public UsernameDialogClickListener(EditText nameInput, GameFragment fragment) {
        this.nameInput = nameInput;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        GameFragment gameFragment = fragment;
        Intrinsics.checkNotNullParameter(gameFragment, "this$0");
        // Trimming first means input made only of spaces counts as empty: "   " becomes length 0
        // and takes the else branch.
        String username = StringsKt.trim((CharSequence) nameInput.getText().toString()).toString();
        if (username.length() > 0) {
            CollectionReference usersRef = gameFragment.firestore.collection("users");
            // whereEqualTo matches the whole string exactly, so a name that differs in case from
            // the stored one finds no document.
            Task userTask = usersRef.whereEqualTo("username", username).get();
            userTask.addOnCompleteListener(new UserLoadListener(gameFragment, 2));
        } else {
            Toast.makeText(gameFragment.getContext(), "Por favor, insira um nome de usuário", Toast.LENGTH_SHORT).show();
            // showLoginDialog is called again, so empty input leads back to the dialog and no
            // query is made.
            gameFragment.showLoginDialog();
        }
    }
}
