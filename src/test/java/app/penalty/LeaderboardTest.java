/*
 * Seeds the users collection with an entry that has a very high score but no username, and one
 * that has a username but no score. It then opens the leaderboard dialog from the game screen's
 * floating button and reads the rows through the list's wrapped adapter. It checks the order, the
 * medals on the first three rows, the placeholder name and score, and the ten-row cap once ten
 * more users are added. Finally it feeds MultiTask a failed query directly and expects a single
 * "Error" row.
 */
package app.penalty;

import static app.penalty.GameFragmentTest.idle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.HeaderViewListAdapter;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;
import androidx.fragment.app.DialogFragment;
import app.game.MultiTask;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.firestore.CollectionReference;
import com.google.firebase.firestore.FirebaseFirestore;
import com.valberia.saopaulopapeldeparede4k.MainActivity;
import com.valberia.saopaulopapeldeparede4k.R;
import java.util.Collections;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class LeaderboardTest {

    @Test
    public void floatingButtonShowsTheTopTenWithMedalsPlaceholdersAndAnErrorRow() {
        CollectionReference users = FirebaseFirestore.getInstance().collection("users");
        String nameless = "j11_" + System.nanoTime();
        // 999999999 puts this user first. With no username, the row shows the "Desconocido"
        // placeholder after the gold medal.
        users.document(nameless).set(Collections.singletonMap("highScore", 999999999L));
        String scoreless = "j11_scoreless_" + System.nanoTime();
        // With no highScore, this user shows 0 and is expected last. This assumes the store holds
        // fewer than ten ranked users before the top ten are added.
        users.document(scoreless).set(Collections.singletonMap("username", scoreless));
        MainActivity activity = GameFragmentTest.startApp();
        GameFragment game = GameFragmentTest.openGame(activity);

        ListAdapter rows = open(game);
        assertTrue(rows.getCount() <= 10);
        assertRow(rows, 0, "1", "🥇 Desconocido", "999999999");
        assertTrue(text(rows, 1, R.id.user).startsWith("🥈 "));
        assertTrue(text(rows, 2, R.id.user).startsWith("🥉 "));
        // The position column counts from 1, so the last row's position equals the row count.
        assertRow(rows, rows.getCount() - 1, String.valueOf(rows.getCount()), scoreless, "0");
        for (int i = 1; i < rows.getCount(); i++) {
            assertTrue("by high score", Long.parseLong(text(rows, i - 1, R.id.score)) >= Long.parseLong(text(rows, i, R.id.score)));
        }

        for (int i = 0; i < 10; i++) {
            users.document("j11_top_" + i + "_" + System.nanoTime()).set(Collections.singletonMap("highScore", 1000L + i));
        }
        ((DialogFragment) activity.getSupportFragmentManager().findFragmentByTag("leaderboard")).dismiss();
        idle(100);
        rows = open(game);
        assertEquals(10, rows.getCount());
        // Row 1 is still the 999999999 user, and 1009 down to 1001 fill rows 2 to 10, so 1000 and
        // every older user drop off. Row 10 has no medal, since medals go only to rows 1 to 3.
        // This holds only if no earlier user scored 1001 or more.
        assertRow(rows, 9, "10", "Desconocido", "1001");

        // A failed query leaves one "Error" row.
        DialogFragment dialog = (DialogFragment) activity.getSupportFragmentManager().findFragmentByTag("leaderboard");
        ListView list = dialog.getDialog().findViewById(R.id.list_view);
        // Calls MultiTask's listener directly with a failed task, so no query runs. The arguments
        // stand as given.
        new MultiTask(dialog, 4, list).onComplete(Tasks.forException(new IllegalStateException("offline")));
        // The adapter is read again because completing the task installs a new one.
        rows = ((HeaderViewListAdapter) list.getAdapter()).getWrappedAdapter();
        assertEquals(1, rows.getCount());
        assertRow(rows, 0, "1", "Error", "0");
    }

    /** Taps the floating button; the rows of the dialog's list, without its header. */
    private static ListAdapter open(GameFragment game) {
        game.binding.root.findViewById(2131296482).performClick();
        idle(100);
        DialogFragment dialog = (DialogFragment) game.getParentFragmentManager().findFragmentByTag("leaderboard");
        ListView list = dialog.getDialog().findViewById(R.id.list_view);
        // The list has one header view, which getWrappedAdapter leaves out, so row 0 is the first
        // user.
        assertEquals(1, list.getHeaderViewsCount());
        return ((HeaderViewListAdapter) list.getAdapter()).getWrappedAdapter();
    }

    private static void assertRow(ListAdapter rows, int row, String position, String user, String score) {
        assertEquals(position, text(rows, row, R.id.position));
        assertEquals(user, text(rows, row, R.id.user));
        assertEquals(score, text(rows, row, R.id.score));
    }

    private static String text(ListAdapter rows, int row, int id) {
        // With no view to reuse, getView builds a fresh row each time, so reading one cell costs a
        // full row.
        View view = rows.getView(row, null, null);
        return ((TextView) view.findViewById(id)).getText().toString();
    }
}
