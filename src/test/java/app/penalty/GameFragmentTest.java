/*
 * Drives the penalty game screen under Robolectric the way a player would. startApp launches
 * MainActivity with every media source reported 400 ms long. openGame taps a bottom-bar child and
 * returns the fragment then shown. kickLeft taps the left target and steps the main looper until a
 * goal toast or a miss dialog appears, and waitForNextRound advances the clock until the targets
 * and difficulty buttons are enabled again. The main looper is paused, so every tap in these tests
 * is followed by idle or runOneTask before its effects are asserted.
 */
package app.penalty;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.os.Looper;
import android.os.SystemClock;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import com.google.android.gms.tasks.Task;
import com.google.firebase.firestore.DocumentSnapshot;
import com.google.firebase.firestore.FirebaseFirestore;
import com.google.firebase.firestore.Query;
import com.google.firebase.firestore.QueryDocumentSnapshot;
import com.google.firebase.firestore.QuerySnapshot;
import com.valberia.saopaulopapeldeparede4k.R;
import com.valberia.saopaulopapeldeparede4k.MainActivity;
import databinding.GameBinding;
import java.time.Duration;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class GameFragmentTest {

    /**
     * View ids tapped to pick a level. Indexes 0, 1 and 2 are the levels the first test expects to
     * score 5, 10 and 15 points per goal.
     */
    private static final int[] DIFFICULTY_BUTTONS = {2131296465, 2131296582, 2131296513};

    @Test
    public void penaltyRoundsScoreByDifficultyAndMissesOfferAdOrRestart() {
        GameFragment game = openGame(startApp());
        GameBinding views = game.binding;
        // goalAt[level] becomes true once a goal lands at that level. continued and restarted
        // record that each branch of a miss ran at least once.
        boolean[] goalAt = new boolean[3];
        boolean continued = false;
        boolean restarted = false;
        int expected = 0;
        // Kick results are random, so the loop runs until every level has had a goal and a restart
        // has happened, capped at 60 rounds. The level cycles through round % 3: 0, 1, 2, 0, and
        // so on.
        for (int round = 0; round < 60 && !(goalAt[0] && goalAt[1] && goalAt[2] && restarted); round++) {
            int level = round % 3;
            views.root.findViewById(DIFFICULTY_BUTTONS[level]).performClick();
            if (kickLeft(game)) {
                // A goal adds 5 × (level + 1). For example, a goal on level 2 adds 15.
                expected += 5 * (level + 1);
                goalAt[level] = true;
                assertEquals("Gol! Você chutou para a  Esquerda", ShadowToast.getTextOfLatestToast());
                assertEquals(ShadowMediaPlayer.State.STARTED, shadowOf(game.goalSound).getState());
            } else {
                assertEquals(ShadowMediaPlayer.State.STARTED, shadowOf(game.missSound).getState());
                AlertDialog asked = ShadowAlertDialog.getLatestAlertDialog();
                // The first miss takes the positive button. Every later miss takes the negative
                // one, because continued never goes back to false.
                if (!continued) {
                    // The rewarded ad runs through to its reward; the score stays.
                    asked.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
                    idle(0);
                    continued = true;
                    // With the start button still hidden, the next kick goes ahead without a new
                    // start.
                    assertEquals(View.GONE, views.startButton.getVisibility());
                } else {
                    asked.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
                    idle(0);
                    restarted = true;
                    // A restart zeroes the expected score and shows the start button, which
                    // kickLeft taps before the next kick.
                    expected = 0;
                    assertEquals(View.VISIBLE, views.startButton.getVisibility());
                }
            }
            // Checked after goals and misses alike, so a miss followed by the ad must leave the
            // previous total untouched.
            assertEquals("Pontos:  " + expected, views.scoreText.getText().toString());
            // The next difficulty tap only happens once the previous round has reset.
            waitForNextRound(views);
        }
        assertTrue("goals at every level", goalAt[0] && goalAt[1] && goalAt[2]);
        assertTrue("a miss continued after the ad and a miss restarted", continued && restarted);

        // The keeper guesses the shot's side 1 time in 7 on easy (weight 3) and 1 in 3 on hard (1).
        for (String shot : new String[] {"Esquerda", "Centro", "Direita"}) {
            int easySaves = 0;
            int hardSaves = 0;
            // With 2100 draws per shot, the expected saves are 300 on easy (2100 / 7) and 700 on
            // hard (2100 / 3). The ±100 bounds absorb the randomness. A save counts when zoneName
            // returns the same side as the shot.
            for (int i = 0; i < 2100; i++) {
                easySaves += shot.equals(GameFragment.zoneName(3, shot)) ? 1 : 0;
                hardSaves += shot.equals(GameFragment.zoneName(1, shot)) ? 1 : 0;
            }
            assertTrue(shot + " easy " + easySaves, easySaves > 200 && easySaves < 400);
            assertTrue(shot + " hard " + hardSaves, hardSaves > 600 && hardSaves < 800);
        }
    }

    @Test
    public void firstRunRegistersThenLogsInAndKeepsTheHighScore() {
        MainActivity activity = startApp();
        GameFragment game = openGame(activity);
        SharedPreferences prefs = activity.getSharedPreferences("GamePrefs", 0);
        // Prefs hold no user yet, so opening the game shows the first-run question, and item 0
        // picks registration.
        choose(0);
        answer("Registrar-se", "", "");
        assertEquals("Por favor, insira um nome de usuário e um e-mail", ShadowToast.getTextOfLatestToast());
        // Relies on the users collection already holding a user named "ana". Registration refuses
        // the duplicate name even with a new e-mail.
        answer("Registrar-se", "ana", "other@example.com");
        assertEquals("O nome de usuário já existe. Por favor, escolha outro.", ShadowToast.getTextOfLatestToast());
        // The nanoTime suffix keeps this name apart from users left by earlier runs, since a
        // duplicate would be refused.
        String name = "j10_" + System.nanoTime();
        answer("Registrar-se", name, name + "@example.com");
        String id = prefs.getString("USER_ID", null);
        assertEquals(20, id.length());
        assertEquals(name, prefs.getString("USERNAME", null));
        assertEquals(name + "@example.com", user(id).get("email", String.class));
        // The shown position must match rank(), which orders all users by highScore the same way.
        assertEquals("Usuário:  " + name + " (Posição:  " + rank(name) + ")", game.binding.userText.getText().toString());

        // A goal beats the record of 0: kept in the game's prefs and raised in the user's document.
        for (int round = 0; !kickLeft(game); round++) {
            assertTrue("a goal within 30 rounds", round < 30);
            ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
            waitForNextRound(game.binding);
        }
        // Gives the high-score write time to finish before the prefs and the user document are
        // read.
        idle(100);
        assertEquals(5, prefs.getInt("HIGH_SCORE", 0));
        assertEquals("Recorde:  5", game.binding.highScoreText.getText().toString());
        assertEquals(5, user(id).get("highScore", Number.class).intValue());

        // Another first run: logging in finds the same user and its record.
        prefs.edit().clear().commit();
        ((ViewGroup) activity.findViewById(2131296362)).getChildAt(0).performClick();
        idle(500); // lets the home screen get its Firestore results while shown
        game = openGame(activity);
        choose(1);
        // A name made only of spaces gets the same refusal as an empty one.
        answer("Entrar", "  ", null);
        assertEquals("Por favor, insira um nome de usuário", ShadowToast.getTextOfLatestToast());
        answer("Entrar", "nobody_" + System.nanoTime(), null);
        assertEquals("Usuário não encontrado", ShadowToast.getTextOfLatestToast());
        answer("Entrar", name, null);
        // Login restores the id, the name and the record from the user document, because the prefs
        // were cleared.
        assertEquals(id, prefs.getString("USER_ID", null));
        assertEquals(name, prefs.getString("USERNAME", null));
        assertEquals("Recorde:  5", game.binding.highScoreText.getText().toString());
        assertEquals("Usuário:  " + name + " (Posição:  " + rank(name) + ")", game.binding.userText.getText().toString());
    }

    /** Picks Registrar-se (0) or Entrar (1) in the first-run question. */
    static void choose(int item) {
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Escolha uma opção", shadowOf(dialog).getTitle().toString());
        // clickOnItem picks a list item of the dialog. idle(0) then runs whatever that choice
        // posts, such as the next dialog.
        shadowOf(dialog).clickOnItem(item);
        idle(0);
    }

    /** Fills the open dialog with this title (a second field only when given) and taps its first button. */
    static void answer(String title, String username, String email) {
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(title + " asked", dialog.isShowing());
        assertEquals(title, shadowOf(dialog).getTitle().toString());
        ((EditText) dialog.findViewById(R.id.usernameInput)).setText(username);
        if (email != null) {
            ((EditText) dialog.findViewById(R.id.passwordInput)).setText(email);
        }
        // The first button is the positive one. idle(100) lets the Firestore check finish, along
        // with the toast or the prefs write that follows it.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle(100);
    }

    static DocumentSnapshot user(String id) {
        Task<DocumentSnapshot> read = FirebaseFirestore.getInstance().collection("users").document(id).get();
        // idle(0) lets the read's task complete on the main looper. getResult throws if the read
        // did not finish in time.
        idle(0);
        return read.getResult();
    }

    /** The user's place, from 1, among all users by high score as the store orders them. */
    static int rank(String username) {
        Task<QuerySnapshot> all = FirebaseFirestore.getInstance().collection("users")
                .orderBy("highScore", Query.Direction.DESCENDING).get();
        idle(0);
        int position = 1;
        for (QueryDocumentSnapshot document : all.getResult()) {
            if (username.equals(document.get("username", String.class))) {
                return position;
            }
            position++;
        }
        // Returns -1 when no user has this name, so a label comparison against it fails.
        return -1;
    }

    static MainActivity startApp() {
        // MediaInfo gives a 400 ms duration with no preparation delay, so the game's MediaPlayers
        // prepare and can reach STARTED.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(400, 0));
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        idle(100);
        return activity;
    }

    /** Taps item 3 of the bottom bar. */
    static GameFragment openGame(MainActivity activity) {
        ViewGroup bar = activity.findViewById(2131296362);
        bar.getChildAt(2).performClick();
        idle(100);
        // Casts whatever fragment fills the container, so this fails if the tap did not bring up
        // the game screen.
        return (GameFragment) activity.getSupportFragmentManager().findFragmentById(2131296499);
    }

    /** One kick to the left: true for a goal; false for a miss, whose dialog is then open. */
    static boolean kickLeft(GameFragment game) {
        GameBinding views = game.binding;
        // After a restart the start button is showing and must be tapped before the targets accept
        // a kick.
        if (views.startButton.getVisibility() == View.VISIBLE) {
            views.startButton.performClick();
        }
        // Counts taken before the kick, so that a new toast or a new dialog marks this kick's
        // result.
        int toasts = ShadowToast.shownToastCount();
        AlertDialog before = ShadowAlertDialog.getLatestAlertDialog();
        views.leftShotView.performClick();
        long kicked = SystemClock.uptimeMillis();
        // Task by task: a running animation moves the clock on within a single idle.
        while (SystemClock.uptimeMillis() - kicked < 3000) {
            shadowOf(Looper.getMainLooper()).runOneTask();
            boolean goal = ShadowToast.shownToastCount() > toasts;
            AlertDialog latest = ShadowAlertDialog.getLatestAlertDialog();
            boolean miss = latest != before && latest.isShowing();
            if (goal || miss) {
                // Neither outcome may show before 2 s, the delay between the kick and its result.
                assertTrue("result after 2 s", SystemClock.uptimeMillis() - kicked >= 2000);
            }
            if (goal) {
                return true;
            }
            if (miss) {
                assertEquals("Você errou!", shadowOf(latest).getTitle().toString());
                return false;
            }
        }
        fail("no result 3 s after the kick");
        return false;
    }

    /** Runs the clock until the shot targets are back and enabled. */
    static void waitForNextRound(GameBinding views) {
        // Up to 60 checks, 100 ms apart, for at most 6 s of looper time.
        for (int ms = 0; ms < 6000; ms += 100) {
            idle(100);
            if (views.leftShotView.getVisibility() == View.VISIBLE && views.leftShotView.isEnabled()
                    && views.root.findViewById(DIFFICULTY_BUTTONS[0]).isEnabled()) {
                return;
            }
        }
        fail("the round was not reset");
    }

    static void idle(long millis) {
        // Moves the paused looper's clock forward by this many milliseconds and runs every task
        // that falls due. With 0 it runs only the tasks already due.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }
}
