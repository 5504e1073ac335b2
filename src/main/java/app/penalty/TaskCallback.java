/*
 * Acts as three separate callbacks, and its four Object fields mean something different in each
 * role, set by whichever caller built it. As a task listener it finishes the username check for
 * registration: an empty result writes a new User document, while a taken name or a failed query
 * reopens the registration dialog. As r4.o_2, its b fails a TaskCompletionSource on the first call
 * only and hands later calls to an executor. As r4.n_2, its get turns a list of batches into new
 * mutations, passes them to d.R and returns a combined result.
 */
package app.penalty;

import G4.k0_2;

import android.content.Context;
import android.widget.Toast;

import com.valberia.saopaulopapeldeparede4k.Fragments.User;

import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.atomic.AtomicBoolean;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.firestore.CollectionReference;
import com.google.firebase.firestore.QuerySnapshot;

import kotlin.jvm.internal.Intrinsics;
import com.google.android.gms.tasks.TaskCompletionSource;

public final class TaskCallback implements OnCompleteListener, r4.n_2, r4.o_2 {
    public final Object source;
    public final Object flag;
    public final Object tasks;
    public final Object callback;

    public TaskCallback(Object source, Object flag, Object tasks, Object callback) {
        this.source = source;
        this.flag = flag;
        this.tasks = tasks;
        this.callback = callback;
    }

    @Override
    public void onComplete(Task task) {
        // In this role source is the fragment, flag is the users collection, tasks is the username
        // and callback is the email.
        GameFragment gameFragment = (GameFragment) source;
        CollectionReference usersRef = (CollectionReference) flag;
        String username = (String) tasks;
        String email = (String) callback;

        // isAdded() is checked before any UI work so that a callback arriving after the fragment has
        // gone does nothing; a failed query falls to the error branch below.
        if (gameFragment.isAdded() && task.isSuccessful()) {
            if (((QuerySnapshot) task.getResult()).isEmpty()) {
                // random 20-character id for the new user document
                // The generated id is passed through the collection reference, and the same id is
                // reused below for the document that gets written.
                String randomId = usersRef.document().getId();
                Intrinsics.checkNotNullExpressionValue(randomId, "usersRef.document().id");

                User user = new User(username, 0, email);
                // When the write completes, the listener receives the fragment, the new id and the
                // username.
                usersRef.document(randomId).set(user).addOnCompleteListener(new RegistrationCompleteListener(gameFragment, randomId, username));
            } else if (gameFragment.isAdded()) {
                // At least one matching document means the name is taken, so the dialog is
                // reopened with a function reference that calls registerUserInFirebase again.
                Toast.makeText(gameFragment.getContext(), "O nome de usuário já existe. Por favor, escolha outro.", Toast.LENGTH_SHORT).show();
                Context context = gameFragment.requireContext();
                // The last argument, 0 here and 1 in the error branch, only sets
                // RegistrationFunctionRef.variant.
                RegistrationFunctionRef dialog = new RegistrationFunctionRef(2, gameFragment, GameFragment.class, "registerUserInFirebase", "registerUserInFirebase(Ljava/lang/String;Ljava/lang/String;)V", 0);
                gameFragment.showRegisterDialog(context, dialog);
            }
        } else if (gameFragment.isAdded()) {
            // When the task carries no exception, the message part of the toast becomes the text
            // null.
            Throwable error = task.getException();
            Toast.makeText(gameFragment.getContext(), "Erro ao verificar o nome de usuário: " + (error != null ? error.getMessage() : null), Toast.LENGTH_SHORT).show();
            Context context = gameFragment.requireContext();
            RegistrationFunctionRef dialog = new RegistrationFunctionRef(2, gameFragment, GameFragment.class, "registerUserInFirebase", "registerUserInFirebase(Ljava/lang/String;Ljava/lang/String;)V", 1);
            gameFragment.showRegisterDialog(context, dialog);
        }
    }

    @Override // r4.o_2
    public void b() {
        j4.c_2 exception = j4.c_2.b;
        // In this role source is an E2.f_2, flag an AtomicBoolean, tasks a TaskCompletionSource
        // and callback an r4.f_2; getClass() throws NullPointerException early if source is null.
        E2.f_2 firestore = (E2.f_2) source;
        firestore.getClass();

        AtomicBoolean firstTaskFlag = (AtomicBoolean) flag;
        // compareAndSet lets exactly one call, even across threads, fail the task with j4.c_2.b;
        // every later call takes the executor path instead.
        if (firstTaskFlag.compareAndSet(false, true)) {
            TaskCompletionSource taskSource = (TaskCompletionSource) tasks;
            android.support.v4.media.session.a_2.k(!taskSource.getTask().isComplete(), "Already fulfilled first user task");
            taskSource.setException(exception);
        } else {
            B4.n_2 reject = new B4.n_2(firestore);
            r4.f_2 executor = (r4.f_2) callback;
            executor.z(reject);
        }
    }

    @Override // r4.n_2
    public Object get() {
        // Here source is an m4.h_2, flag a set of n4.h_2 keys, tasks a list of o4.h_2 batches and
        // callback a P3.o_2.
        m4.h_2 concurrentGC = (m4.h_2) source;
        Set<n4.h_2> docs = (Set<n4.h_2>) flag;
        HashMap<n4.h_2, n4.l_2> bundledDocuments = concurrentGC.e.n(docs);

        HashSet<n4.h_2> docsToPeek = new HashSet<>();
        // Keys whose entry's b field passes t.e_2.b(..., 1) are remembered here, so the loop over
        // modified keys below can drop their mask.
        for (Map.Entry<n4.h_2, n4.l_2> entry : bundledDocuments.entrySet()) {
            if (t.e_2.b(entry.getValue().b, 1)) {
                docsToPeek.add(entry.getKey());
            }
        }

        m4.e_2 memoryIndexManager = concurrentGC.f;
        HashMap versions = new HashMap<>();
        memoryIndexManager.f(versions, bundledDocuments.keySet());

        HashMap<n4.h_2, m4.n_2> docContexts = memoryIndexManager.a(bundledDocuments, versions, new HashSet<>());

        ArrayList mutationBatches = new ArrayList<>();
        for (o4.h_2 batch : (List<o4.h_2>) tasks) {
            // docContexts must hold an entry for each batch key, or .a throws
            // NullPointerException.
            n4.l_2 doc = docContexts.get(batch.a).a;
            n4.m_2 mutationDocument = null;
            // Each mutation's b is applied to the current value at its field path, and only
            // non-null results are written into an n4.m_2 created for the first one. If a batch's
            // mutations return a value and then null, one field is written; if every result is
            // null, the batch adds no mutation.
            for (o4.g mutation : (List<o4.g>) batch.c) {
                n4.k_2 fieldPath = mutation.a;
                k0_2 oldValue = doc.e.f(fieldPath);
                k0_2 newValue = mutation.b.b(oldValue);
                if (newValue != null) {
                    if (mutationDocument == null) {
                        mutationDocument = new n4.m_2();
                    }
                    n4.m_2 transforms = mutationDocument;
                    transforms.g(newValue, mutation.a);
                }
            }
            if (mutationDocument != null) {
                o4.f_2 couchMask = n4.m_2.c(mutationDocument.b().O());
                o4.m_2 precondition = new o4.m_2(null, Boolean.TRUE);
                n4.h_2 key = batch.a;
                o4.l_2 mutation = new o4.l_2(key, mutationDocument, couchMask, precondition);
                mutationBatches.add(mutation);
            }
        }

        P3.o_2 couch = (P3.o_2) callback;
        o4.i_2 origBatch = concurrentGC.c.b(couch, mutationBatches, (List<o4.h_2>) tasks);
        HashMap newDocVersions = new HashMap<>();

        // For each key that origBatch.b() returns, a mask comes from origBatch.a and is set to
        // null for keys in docsToPeek before o4.h_2.c runs; only non-null results go into
        // newDocVersions.
        Set modifiedDocKeys = (Set) origBatch.b();
        Iterator iterator = modifiedDocKeys.iterator();
        while (iterator.hasNext()) {
            n4.h_2 key = (n4.h_2) iterator.next();
            n4.l_2 doc = docContexts.get(key).a;
            o4.f_2 decoratedMask = origBatch.a(doc, docContexts.get(key).b);

            Set docKey = docsToPeek;
            if (docKey.contains(key)) {
                decoratedMask = null;
            }
            o4.h_2 coveredBatch = o4.h_2.c(doc, decoratedMask);
            if (coveredBatch != null) {
                newDocVersions.put(key, coveredBatch);
            }
            if (t.e_2.b(doc.b, 1)) {
                doc.b(n4.o_2.u);
            }
        }

        int batchId = origBatch.a;
        j1.f_2 documentState = concurrentGC.d;
        // d.R receives the batch id and the collected map before the result is built from
        // docContexts.
        documentState.R(batchId, newDocVersions);

        return m4.d.a(origBatch.a, docContexts);
    }
}
