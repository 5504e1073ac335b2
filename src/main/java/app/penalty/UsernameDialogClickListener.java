package app.penalty;

import android.content.DialogInterface;
import android.widget.EditText;
import android.widget.Toast;

/**
 * Reads the name from the login dialog and looks up the users document with that id.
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
        h5.h_2.f(gameFragment, "this$0");
        // The input is trimmed before checking it, so a name made only of whitespace counts as
        // empty.
        String username = n5.g.X(nameInput.getText().toString()).toString();
        if (username.length() > 0) {
            i4.b_2 usersRef = gameFragment.firestore.a("users");
            b3.p_2 userTask = usersRef.e(username).c();
            userTask.a(new UserLoadListener(gameFragment, 2));
        } else {
            Toast.makeText(gameFragment.i(), "Por favor, insira um nome de usuário", Toast.LENGTH_SHORT).show();
            // An empty name reopens the login dialog after the toast.
            gameFragment.showLoginDialog();
        }
    }
}
