/*
 * Serves two roles, chosen by the constructor. Built with a GameFragment, a score and a user
 * reference, onComplete reads the stored User and writes the score only when it beats the saved
 * highScore. Built with a V1.j_2 owner, b passes the target and highScore + 1 to the owner's d.a
 * and returns null.
 */
package app.penalty;

import G4.k0_2;

import com.valberia.saopaulopapeldeparede4k.Fragments.User;

import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.firestore.DocumentReference;
import com.google.firebase.firestore.DocumentSnapshot;

public final class HighScoreUpdater implements OnCompleteListener, X1.b_2 {
    /**
     * The fields are typed Object because each constructor stores different types; onComplete
     * needs the first constructor and b the second, or the casts fail.
     */
    public final Object fragment;
    public final int highScore;
    public final Object userRef;

    public HighScoreUpdater(GameFragment gameFragment, int score, DocumentReference userReference) {
        this.fragment = gameFragment;
        this.highScore = score;
        this.userRef = userReference;
    }

    @Override // X1.b_2
    public Object b() {
        int newHighScore = highScore + 1;

        ((V1.j_2) fragment).d.a((P1.i_2) userRef, newHighScore, false);

        return null;
    }

    @Override
    public void onComplete(Task task) {
        GameFragment gameFragment = (GameFragment) fragment;
        int score = highScore;
        DocumentReference userRef = (DocumentReference) this.userRef;

        if (gameFragment.isAdded() && task.isSuccessful()) {
            DocumentSnapshot documentSnapshot = (DocumentSnapshot) task.getResult();
            User currentUser = documentSnapshot != null ? documentSnapshot.toObject(User.class) : null;

            // The comparison is strict: with 5 stored, a score of 7 is written and a score of 5 is
            // not. A missing snapshot, or one that maps to no User, skips the write.
            if (currentUser != null && score > currentUser.getHighScore()) {
                // The update requires the document to already exist.
                // The result task is not listened to, so a failed update is never reported.
                userRef.update("highScore", score);
            }
        }
    }

    public HighScoreUpdater(V1.j_2 owner, P1.i_2 target, int score) {
        this.fragment = owner;
        this.userRef = target;
        this.highScore = score;
    }
}
