/*
 * Bundles several unrelated deferred actions into one Runnable whose integer kind picks the body
 * at run time, with up to three untyped arguments held in first, second and third in the order
 * that body casts them. Kind 0 handles an intent and then completes a task source. Kind 1 scores
 * or rejects a penalty kick in a game fragment and then loads the stored user's document. Kind 2
 * starts emoji font loading on a given executor, kind 3 forwards an event to a listener that is
 * not muted, and kind 4 writes a list of mutations locally and registers its completion source.
 * Any other kind allocates a target id and stores new target data, and a mismatched kind or
 * argument order fails only when run casts the fields.
 */
package app.game;

import app.penalty.DialogClickListener;
import app.penalty.GameFragment;
import app.penalty.TaskCallback;
import app.penalty.UserLoadListener;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.media.MediaPlayer;
import android.widget.Toast;

import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ThreadPoolExecutor;

import com.google.android.gms.tasks.TaskCompletionSource;

/** Shared runnable; {@code kind} selects which action runs. */
public final class ActionRunnable implements Runnable {
    /**
     * Untyped arguments whose meaning depends on kind; run casts them without any earlier check,
     * so each constructor call must supply them in the order its branch expects.
     */
    public final Object first;
    public final Object second;
    public final Object third;

    /**
     * Chooses the branch of run: 0 through 4 select a specific case, and every other value falls
     * into the default target-allocation branch.
     */
    public final int kind;

    /**
     * Here kind is the last constructor parameter, while MultiTask takes it between its two
     * arguments; all four values are stored as given.
     */
    public ActionRunnable(Object first, Object second, Object third, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                Intent intent = (Intent) this.second;
                IntentHandler handler = (IntentHandler) this.first;
                TaskCompletionSource source = (TaskCompletionSource) this.third;
                // The finally block completes the source with a null result even when handleIntent
                // throws, so a waiter on its task is released while the exception still propagates
                // out of run.
                try {
                    handler.handleIntent(intent);
                    return;
                } finally {
                    source.setResult(null);
                }
            // Arguments are the fragment, the goalkeeper's chosen direction and the direction of
            // the kick.
            case 1:
                GameFragment gameFragment = (GameFragment) this.first;
                String goalkeeperMove = (String) this.second;
                String direction = (String) this.third;
                // Nothing happens unless gameFragment.isAdded() returns true.
                if (gameFragment.isAdded()) {
                    // A kick counts as saved when NullChecks.areEqual reports the goalkeeper's
                    // move and the kick direction as equal; otherwise it is a goal.
                    boolean saved = runtime.NullChecks.areEqual(goalkeeperMove, direction);
                    if (!saved) {
                        // kickZone maps to points: 1 gives 5, 2 gives 10, 3 gives 15, and 0 or any
                        // other value gives 0; for example, a goal into zone 2 with a score of 15
                        // shows "Pontos:  25".
                        int zone = gameFragment.kickZone;
                        int points = 0;
                        if (zone != 0) {
                            if (zone == 1) {
                                points = 5;
                            } else if (zone == 2) {
                                points = 10;
                            } else if (zone == 3) {
                                points = 15;
                            }
                        }
                        gameFragment.score += points;
                        databinding.GameBinding binding = gameFragment.binding;
                        runtime.NullChecks.checkNotNull(binding);
                        binding.scoreText.setText("Pontos:  " + gameFragment.score);
                        MediaPlayer goalSound = gameFragment.goalSound;
                        // The sound players must be set before any kick runs; when one is null,
                        // throwUninitialized is called and the following throw null keeps the
                        // branch from continuing, raising a NullPointerException if that call
                        // returns.
                        if (goalSound == null) {
                            runtime.NullChecks.throwUninitialized("goalSound");
                            throw null;
                        }
                        goalSound.start();
                        // A duration of 0 is Toast.LENGTH_SHORT.
                        Toast.makeText(gameFragment.requireContext(), "Gol! Você chutou para a  " + direction, 0).show();
                    } else {
                        MediaPlayer missSound = gameFragment.missSound;
                        if (missSound == null) {
                            runtime.NullChecks.throwUninitialized("missSound");
                            throw null;
                        }
                        missSound.start();
                        Context context = gameFragment.requireContext();
                        // On a save, a non-cancelable dialog forces a choice, with
                        // DialogClickListener variant 1 on the continue button and variant 2 on
                        // the restart button; show does not block, so the preferences code below
                        // runs at once.
                        new AlertDialog.Builder(context).setTitle("Você errou!")
                                .setMessage("O goleiro defendeu o chute. Você quer ver um anúncio para continuar com sua pontuação atual ou reiniciar o jogo?")
                                .setPositiveButton("VER ANÚNCIO E CONTINUAR", new DialogClickListener(gameFragment, 1))
                                .setNegativeButton("REINICIAR JOGO", new DialogClickListener(gameFragment, 2)).setCancelable(false).create()
                                .show();
                    }
                    // Runs after both a goal and a save: when a USER_ID is stored, the user's
                    // document is fetched and handled by UserLoadListener variant 0, and without
                    // one nothing is loaded.
                    SharedPreferences sharedPreferences = gameFragment.sharedPreferences;
                    if (sharedPreferences == null) {
                        runtime.NullChecks.throwUninitialized("sharedPreferences");
                        throw null;
                    }
                    String string = sharedPreferences.getString("USER_ID", null);
                    if (string != null) {
                        gameFragment.firestore.collection("users").document(string).get().addOnCompleteListener(new UserLoadListener(gameFragment, 0));
                        return;
                    }
                    return;
                }
                return;
            case 2:
                // Arguments are the font loader, the load callback and the executor the load
                // should use.
                emoji.FontLoader loader = (emoji.FontLoader) this.first;
                loading.LoadCallback callback = (loading.LoadCallback) this.second;
                ThreadPoolExecutor threadPoolExecutor = (ThreadPoolExecutor) this.third;
                try {
                    // A missing font config throws inside the try, so it reaches the same catch as
                    // any other failure.
                    androidx.emoji2.text.g fontConfig = emoji.FontConfigs.create(loader.context);
                    if (fontConfig != null) {
                        androidx.emoji2.text.q_2 loaderImpl = (androidx.emoji2.text.q_2) ((androidx.emoji2.text.j_2) fontConfig.b);
                        // The executor is assigned inside the synchronized block before the load
                        // call below is made.
                        synchronized (loaderImpl.w) {
                            loaderImpl.y = threadPoolExecutor;
                        }
                        ((androidx.emoji2.text.j_2) fontConfig.b).a(new androidx.emoji2.text.l_2(callback, threadPoolExecutor));
                        return;
                    }
                    throw new RuntimeException("EmojiCompat font provider not available on this device.");
                } catch (Throwable th) {
                    callback.onFailed(th);
                    threadPoolExecutor.shutdown();
                    return;
                }
            case 3:
                // Events and errors reach the delegate only while the listener is not muted; a
                // muted listener drops both without notice.
                engine.AsyncEventListener listener = (engine.AsyncEventListener) this.first;
                datastore.StoreException error = (datastore.StoreException) this.third;
                if (!listener.muted) {
                    listener.delegate.onEvent(this.second, error);
                    return;
                }
                return;
            case 4:
                // Arguments are a holder of the sync engine, the list of mutations and the
                // completion source to resolve when the write is acknowledged.
                engine.SyncEngine syncEngine = (engine.SyncEngine) ((workers.EngineHolder) this.first).engine;
                syncEngine.checkCallback("writeMutations");
                local.LocalStore localStore = syncEngine.localStore;
                // One timestamp taken here is used for the whole batch of mutations.
                time.Timestamp timestamp = new time.Timestamp(new Date());
                HashSet hashSet = new HashSet();
                List list = (List) this.second;
                Iterator it = list.iterator();
                // The loop first gathers every mutation's key into hashSet, and on the pass where
                // the iterator is exhausted it runs the local write as one transaction and
                // returns.
                while (true) {
                    boolean hasNext = it.hasNext();
                    local.Persistence persistence = localStore.persistence;
                    if (!hasNext) {
                        local.WriteResult writeResult = (local.WriteResult) persistence.runTransaction("Locally write mutations", new TaskCallback(localStore, hashSet, list, timestamp));
                        local.WriteResult written = writeResult;
                        int batchId = written.batchId;
                        HashMap hashMap = syncEngine.pendingWrites;
                        // Pending sources are grouped per user and then by batch id; the per-user
                        // map is created on that user's first write, and a repeated batch id would
                        // replace the earlier source.
                        Map map = (Map) hashMap.get(syncEngine.user);
                        if (map == null) {
                            map = new HashMap();
                            hashMap.put(syncEngine.user, map);
                        }
                        map.put(batchId, (TaskCompletionSource) this.third);
                        // Local changes are raised to the views before the writes are flushed to
                        // the remote side.
                        syncEngine.raiseChanges(written.changes, null);
                        syncEngine.remote.flushWrites();
                        return;
                    }
                    hashSet.add(((mutation.Mutation) it.next()).key);
                }
            default:
                // Target ids advance by 2 per allocation, so ids from one counter keep the parity
                // of its start; for example next 4 yields id 4 and leaves next at 6.
                local.LocalStore store = (local.LocalStore) this.first;
                counters.Counter targetIds = store.targetIds;
                int targetId = targetIds.next;
                targetIds.next = targetId + 2;
                // The result comes back through the holder: its number receives the id and its
                // value the new target data.
                local.NumberedValue holder = (local.NumberedValue) this.second;
                holder.number = targetId;
                long sequenceNumber = store.persistence.getReferences().currentSequenceNumber();
                local.TargetPurpose purpose = local.TargetPurpose.LISTEN;
                engine.Target target = (engine.Target) this.third;
                local.TargetData targetData = new local.TargetData(target, targetId, sequenceNumber, purpose);
                holder.value = targetData;
                // The new target is recorded in the cache with the LISTEN purpose and the current
                // sequence number.
                store.targetCache.addTarget(targetData);
                return;
        }
    }
}
