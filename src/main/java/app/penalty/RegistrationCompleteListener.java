/*
 * Keeps the fragment and the id and username chosen at registration, and applies the result to
 * that fragment when the write task completes.
 */
package app.penalty;

import android.content.SharedPreferences;
import android.widget.Toast;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

import databinding.GameBinding;

import kotlin.jvm.internal.Intrinsics;

/**
 * Completion of the new user's document write. On success the id and username are stored, so the
 * game reads them as the logged-in user; on failure the registration dialog is shown again.
 */
public final class RegistrationCompleteListener implements OnCompleteListener {
    public final GameFragment owner;
    public final String userId;
    public final String username;

    public RegistrationCompleteListener(GameFragment gameFragment, String userId, String username) {
        this.owner = gameFragment;
        this.userId = userId;
        this.username = username;
    }

    @Override
    public void onComplete(Task task) {
        GameFragment gameFragment = this.owner;
        // Only the fragment's attachment is checked; the stored id and name were fixed when this
        // listener was built.
        Intrinsics.checkNotNullParameter(task, "task");
        // A result that arrives after the fragment has gone is dropped.
        if (!gameFragment.isAdded()) {
            return;
        }
        if (task.isSuccessful()) {
            SharedPreferences sharedPreferences = gameFragment.sharedPreferences;
            // A sharedPreferences field that was never set means onComplete ran too early; the
            // call always throws, and "throw null" only ends the branch for the compiler.
            if (sharedPreferences == null) {
                Intrinsics.throwUninitializedPropertyAccessException("sharedPreferences");
                throw null;
            }
            // apply() updates the in-memory preferences at once and writes to disk in the
            // background.
            sharedPreferences.edit().putString("USER_ID", this.userId).putString("USERNAME", this.username).apply();
            GameBinding binding = gameFragment.binding;
            Intrinsics.checkNotNull(binding);
            // Uses the fragment's current userPosition, e.g. "ana" at position 3 gives "Usuário:
            // ana (Posição:  3)".
            binding.userText.setText("Usuário:  " + this.username + " (Posição:  " + gameFragment.userPosition + ")");
            // Duration 0 is Toast.LENGTH_SHORT.
            Toast.makeText(gameFragment.getContext(), "Registro realizado com sucesso", 0).show();
            gameFragment.onUserDataLoaded();
        } else {
            Throwable error = task.getException();
            // With no exception the text reads "Erro ao registrar usuário: null", since string
            // concatenation prints a null as "null".
            Toast.makeText(gameFragment.getContext(), "Erro ao registrar usuário: " + (error != null ? error.getMessage() : null), 0).show();
            // The dialog is shown again with the fragment's registerUserInFirebase(String, String)
            // passed as its action.
            gameFragment.showRegisterDialog(gameFragment.requireContext(), new RegistrationFunctionRef(2, gameFragment, GameFragment.class, "registerUserInFirebase", "registerUserInFirebase(Ljava/lang/String;Ljava/lang/String;)V", 1));
        }
    }
}
