/*
 * Builds the leaderboard dialog: a list with a header row, filled from Firestore by the ten
 * "users" documents with the highest "highScore". The query's completion is handed to a MultiTask
 * listener along with the list view, while the dialog is returned at once, so the list shows only
 * its header until the data arrives. The "Cerrar" button closes it with no further action.
 */
package app.penalty;

import android.app.AlertDialog;
import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ListView;

import androidx.fragment.app.DialogFragment;

import com.google.firebase.firestore.FirebaseFirestore;
import com.google.firebase.firestore.Query;
import com.valberia.saopaulopapeldeparede4k.R;

import app.game.MultiTask;

public final class LeaderboardDialogFragment extends DialogFragment {
    public final FirebaseFirestore firestore;

    public LeaderboardDialogFragment() {
        firestore = FirebaseFirestore.getInstance();
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        AlertDialog.Builder builder = new AlertDialog.Builder(requireContext());

        LayoutInflater inflater = requireActivity().getLayoutInflater();
        View dialogView = inflater.inflate(R.layout.frame_layout, null);

        ListView listView = dialogView.findViewById(R.id.list_view);
        View header = inflater.inflate(R.layout.leaderboard_header, null);
        listView.addHeaderView(header);

        // Top 10 users
        Query query = firestore.collection("users").orderBy("highScore", Query.Direction.DESCENDING);
        // The limit applies after the descending sort, so only the top ten scores are fetched;
        // MultiTask receives this fragment, the code 4 and the list to fill.
        query.limit(10L)
                .get()
                .addOnCompleteListener(new MultiTask(this, 4, listView));

        // AlertDialog buttons dismiss the dialog on their own, so the listener needs no body.
        builder.setView(dialogView)
                .setNegativeButton("Cerrar", new NoOpClickListener());

        return builder.create();
    }
}
