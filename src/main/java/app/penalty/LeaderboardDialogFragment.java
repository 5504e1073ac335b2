package app.penalty;

import android.app.AlertDialog;
import android.app.Dialog;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ListView;

import androidx.fragment.app.n_2;

import com.google.firebase.firestore.FirebaseFirestore;

import callbacks.CompletionCallback;
import core.DefaultApp;
import datastore.QueryHandle;

public final class LeaderboardDialogFragment extends n_2 {
    public final FirebaseFirestore firestore;

    public LeaderboardDialogFragment() {
        firestore = FirebaseFirestore.b(DefaultApp.instance());
    }

    @Override
    public Dialog P() {
        AlertDialog.Builder builder = new AlertDialog.Builder(J());

        LayoutInflater inflater = I().getLayoutInflater();
        View dialogView = inflater.inflate(R.layout.frame_layout, null);

        ListView listView = dialogView.findViewById(R.id.list_view);
        View header = inflater.inflate(R.layout.leaderboard_header, null);
        listView.addHeaderView(header);

        // Top 10 users
        QueryHandle query = firestore.a("users").query();
        new QueryHandle(query.core.limit(10L), query.firestore)
                .fetch()
                .addCompletionListener(new CompletionCallback(this, 4, listView));

        builder.setView(dialogView)
                .setNegativeButton("Cerrar", new NoOpClickListener());

        return builder.create();
    }
}
