/*
 * Handles completed Firestore tasks and the one-method callback b for GameFragment. All of them
 * write into the fragment's shared fields: highScore, score, binding, sharedPreferences and
 * interstitialShown. The kind code chooses how onComplete reads the task. Kind 0 merges a loaded
 * user's high score with the local one and may push a new record, and kind 2 treats a query result
 * as a login lookup. Every other kind copies a user document's name and high score into the
 * fragment. Every branch checks isAdded() before touching the fragment, so a result that arrives
 * after the fragment is detached is dropped.
 */
package app.penalty;

import android.content.Context;
import android.content.SharedPreferences;
import android.widget.Toast;

import com.valberia.saopaulopapeldeparede4k.Fragments.User;
import com.google.android.gms.internal.ads.H7;
import com.google.firebase.firestore.DocumentSnapshot;

import databinding.GameBinding;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.firestore.DocumentReference;
import com.google.firebase.firestore.QueryDocumentSnapshot;
import com.google.firebase.firestore.QuerySnapshot;

import kotlin.jvm.internal.Intrinsics;

import java.util.Iterator;

public final class UserLoadListener implements OnCompleteListener, a2.k_2 {
    /**
     * The values 0, 2 and anything else select the three onComplete branches; b ignores the kind.
     */
    public final int kind;
    public final GameFragment owner;

    public UserLoadListener(GameFragment gameFragment, int kind) {
        this.kind = kind;
        this.owner = gameFragment;
    }

    @Override
    public void b(H7 reward) {
        GameFragment gameFragment = this.owner;
        Intrinsics.checkNotNullParameter(gameFragment, "this$0");
        gameFragment.interstitialShown = true;
    }

    @Override
    public void onComplete(Task task) {
        switch (this.kind) {
            case 0: {
                GameFragment gameFragment = this.owner;
                Intrinsics.checkNotNullParameter(gameFragment, "this$0");
                Intrinsics.checkNotNullParameter(task, "task");
                // Only runs when isAdded() is true and the task succeeded. A failed load in this kind is
                // ignored without a message.
                if (gameFragment.isAdded() && task.isSuccessful()) {
                    DocumentSnapshot document = (DocumentSnapshot) task.getResult();
                    // A missing document gives a null user, which ends this branch without calling
                    // onUserDataLoaded.
                    User user = document != null ? document.toObject(User.class) : null;
                    if (user != null) {
                        // highScore becomes the larger of the local and stored records; for
                        // example, local 7 and stored 10 give 10. The current score replaces that
                        // only if it is strictly greater, so a score of 12 becomes the new record
                        // and a score of 10 does not.
                        int highScore = gameFragment.highScore = Math.max(gameFragment.highScore, user.getHighScore());
                        int score = gameFragment.score;
                        if (score > highScore) {
                            gameFragment.highScore = score;
                            GameBinding binding = gameFragment.binding;
                            Intrinsics.checkNotNull(binding);
                            binding.highScoreText.setText("Recorde:  " + gameFragment.highScore);
                            SharedPreferences sharedPreferences = gameFragment.sharedPreferences;
                            if (sharedPreferences == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("sharedPreferences");
                                throw null;
                            }
                            // The new record is saved locally with apply, which writes
                            // asynchronously, before the remote step starts.
                            sharedPreferences.edit().putInt("HIGH_SCORE", gameFragment.highScore).apply();
                            int newHighScore = gameFragment.highScore;
                            SharedPreferences sharedPreferences2 = gameFragment.sharedPreferences;
                            if (sharedPreferences2 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("sharedPreferences");
                                throw null;
                            }
                            // Without a saved USER_ID the remote step is skipped, and only the
                            // local record and label change.
                            String userId = sharedPreferences2.getString("USER_ID", null);
                            if (userId != null) {
                                DocumentReference userDocument = gameFragment.firestore.collection("users").document(userId);
                                // The users document is read first, and HighScoreUpdater receives
                                // both the new record and the reference for its own completion
                                // handling.
                                userDocument.get().addOnCompleteListener(new HighScoreUpdater(gameFragment, newHighScore, userDocument));
                            }
                        }
                        // Called whenever a user was found, whether or not the record changed.
                        gameFragment.onUserDataLoaded();
                    }
                }
                return;
            }
            case 2: {
                GameFragment gameFragment = this.owner;
                Intrinsics.checkNotNullParameter(gameFragment, "this$0");
                Intrinsics.checkNotNullParameter(task, "task");
                Toast toast;
                if (gameFragment.isAdded() && task.isSuccessful()) {
                    QuerySnapshot snapshot = (QuerySnapshot) task.getResult();
                    // An empty result means no user matched. It falls through to the not-found
                    // toast, after which the login dialog reopens.
                    if (!snapshot.isEmpty()) {
                        Iterator<QueryDocumentSnapshot> iterator = snapshot.iterator();
                        // Only the first matching document is used; any others are ignored.
                        if (iterator.hasNext()) {
                            QueryDocumentSnapshot document = iterator.next();
                            Object userObject = document.toObject(User.class);
                            // If toObject returns null, this check throws instead of continuing.
                            Intrinsics.checkNotNullExpressionValue(userObject, "document.toObject(User::class.java)");
                            User user2 = (User) userObject;
                            SharedPreferences sharedPreferences3 = gameFragment.sharedPreferences;
                            if (sharedPreferences3 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("sharedPreferences");
                                throw null;
                            }
                            // The document id, not a field inside the document, becomes USER_ID.
                            // Kind 0 later uses that value to address the document in the users
                            // collection.
                            sharedPreferences3.edit().putString("USER_ID", document.getId()).apply();
                            SharedPreferences sharedPreferences4 = gameFragment.sharedPreferences;
                            if (sharedPreferences4 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("sharedPreferences");
                                throw null;
                            }
                            sharedPreferences4.edit().putString("USERNAME", user2.getUsername()).apply();
                            // Unlike kind 0, the stored high score overwrites the local one
                            // outright, even when the local value was higher.
                            gameFragment.highScore = user2.getHighScore();
                            GameBinding binding = gameFragment.binding;
                            Intrinsics.checkNotNull(binding);
                            binding.highScoreText.setText("Recorde:  " + gameFragment.highScore);
                            GameBinding binding2 = gameFragment.binding;
                            Intrinsics.checkNotNull(binding2);
                            // userPosition is read as the fragment currently holds it; this
                            // listener never updates it.
                            binding2.userText.setText("Usuário:  " + user2.getUsername() + " (Posição:  " + gameFragment.userPosition + ")");
                            Toast.makeText(gameFragment.getContext(), "Login realizado com sucesso", 0).show();
                            gameFragment.onUserDataLoaded();
                            return;
                        }
                        return;
                    }
                    // isAdded() is checked again before any toast is shown.
                    if (!gameFragment.isAdded()) {
                        return;
                    }
                    toast = Toast.makeText(gameFragment.getContext(), "Usuário não encontrado", 0);
                } else {
                    if (!gameFragment.isAdded()) {
                        return;
                    }
                    Context context = gameFragment.getContext();
                    StringBuilder message = new StringBuilder("Erro ao procurar usuário: ");
                    Throwable error = task.getException();
                    // If the exception or its message is null, the toast text ends in the word
                    // null, because StringBuilder.append writes "null" for a null String.
                    toast = Toast.makeText(context, message.append(error != null ? error.getMessage() : null).toString(), 0);
                }
                toast.show();
                // Both the not-found path and the error path reopen the login dialog after the
                // toast, so the user can retry.
                gameFragment.showLoginDialog();
                return;
            }
            default: {
                GameFragment gameFragment = this.owner;
                Intrinsics.checkNotNullParameter(gameFragment, "this$0");
                Intrinsics.checkNotNullParameter(task, "task");
                if (gameFragment.isAdded() && task.isSuccessful()) {
                    DocumentSnapshot document = (DocumentSnapshot) task.getResult();
                    User user3 = document != null ? document.toObject(User.class) : null;
                    // A null user ends this branch silently, while a failed task gets a toast.
                    if (user3 != null) {
                        SharedPreferences sharedPreferences5 = gameFragment.sharedPreferences;
                        if (sharedPreferences5 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("sharedPreferences");
                            throw null;
                        }
                        sharedPreferences5.edit().putString("USERNAME", user3.getUsername()).apply();
                        // As in kind 2, the stored value replaces highScore and USERNAME is
                        // refreshed, but USER_ID is left as it was.
                        gameFragment.highScore = user3.getHighScore();
                        GameBinding binding = gameFragment.binding;
                        Intrinsics.checkNotNull(binding);
                        binding.highScoreText.setText("Recorde:  " + gameFragment.highScore);
                        GameBinding binding2 = gameFragment.binding;
                        Intrinsics.checkNotNull(binding2);
                        binding2.userText.setText("Usuário:  " + user3.getUsername() + " (Posição:  " + gameFragment.userPosition + ")");
                        gameFragment.onUserDataLoaded();
                    }
                } else if (gameFragment.isAdded()) {
                    Context context = gameFragment.getContext();
                    StringBuilder message = new StringBuilder("Erro ao carregar dados do usuário: ");
                    Throwable error = task.getException();
                    Toast.makeText(context, message.append(error != null ? error.getMessage() : null).toString(), 0).show();
                }
                return;
            }
        }
    }
}
