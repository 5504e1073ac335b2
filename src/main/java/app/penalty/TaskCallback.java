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

/**
 * One class serves three unrelated callbacks; the meaning of the four untyped fields depends on
 * which interface method runs, and each method casts them to the types it expects.
 */
public final class TaskCallback implements b3.d, r4.n_2, r4.o_2 {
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

    @Override // b3.d
    public void m(b3.p_2 task) {
        GameFragment gameFragment = (GameFragment) source;
        i4.b_2 usersRef = (i4.b_2) flag;
        String username = (String) tasks;
        String email = (String) callback;

        // n() is checked before any UI work so that a callback arriving after the fragment has
        // gone does nothing; a failed query falls to the error branch below.
        if (gameFragment.n() && task.j()) {
            // An empty result means no document holds this username yet, so registration may go
            // ahead; otherwise the name is taken.
            if (((i4.v_2) task.h()).u.b.t.isEmpty()) {
                // random 20-character id for the new user document
                SecureRandom random = r4.p_2.a;
                StringBuilder idBuilder = new StringBuilder();
                // 20 draws from the 62-character alphabet, so an id has 62^20 possible values.
                for (int i = 0; i < 20; i++) {
                    idBuilder.append("ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789"
                            .charAt(random.nextInt(62)));
                }
                // The generated id is passed through the collection reference, and the same id is
                // reused below for the document that gets written.
                String randomId = usersRef.f(idBuilder.toString()).a.t.f();
                h5.h_2.e(randomId, "usersRef.document().id");

                User user = new User(username, 0, email);
                i4.e_2 userDoc = usersRef.f(randomId);
                i4.x_2 options = i4.x_2.c;
                com.bumptech.glide.e_2.f(options, "Provided options must not be null.");
                j1.f_2 parsedData;
                // With the merge option set, the write is turned into a masked update; without it,
                // the whole document is replaced.
                if (options.a) {
                    a1.b_2 mapper = userDoc.b.g;
                    o4.f_2 maskOption = options.b;
                    E.d accumulator = new E.d(2);
                    n4.m_2 data = mapper.v(user, new M4.j_2(11, accumulator, n4.k_2.v, false));
                    HashSet parsedPaths = (HashSet) accumulator.c;
                    ArrayList fieldTransforms = (ArrayList) accumulator.d_2;
                    if (maskOption != null) {
                        Set maskPaths = maskOption.a;
                        // every masked field must appear in the parsed data or its transforms
                        outer:
                        for (n4.k_2 path : (Set<n4.k_2>) maskPaths) {
                            for (n4.k_2 parsedPath : (HashSet<n4.k_2>) parsedPaths) {
                                if (path.i(parsedPath)) {
                                    continue outer;
                                }
                            }
                            for (o4.g transform : (ArrayList<o4.g>) fieldTransforms) {
                                if (path.i(transform.a)) {
                                    continue outer;
                                }
                            }
                            throw new IllegalArgumentException("Field '" + path.c()
                                    + "' is specified in your field mask but not in your input data.");
                        }
                        // Only transforms that fall under the mask are kept, so the write never
                        // touches fields outside it.
                        ArrayList maskedTransforms = new ArrayList<>();
                        for (o4.g transform : (ArrayList<o4.g>) fieldTransforms) {
                            n4.k_2 transformPath = transform.a;
                            for (n4.k_2 path : (Set<n4.k_2>) maskPaths) {
                                if (path.i(transformPath)) {
                                    maskedTransforms.add(transform);
                                    break;
                                }
                            }
                        }
                        parsedData = new j1.f_2(data, maskOption, Collections.unmodifiableList(maskedTransforms), 5);
                    } else {
                        // With a merge but no explicit mask, the mask is made from every parsed
                        // path.
                        parsedData = new j1.f_2(data, new o4.f_2(parsedPaths), Collections.unmodifiableList(fieldTransforms), 5);
                    }
                } else {
                    a1.b_2 mapper = userDoc.b.g;
                    E.d accumulator = new E.d(1);
                    n4.m_2 data = mapper.v(user, new M4.j_2(11, accumulator, n4.k_2.v, false));
                    parsedData = new j1.f_2(data, null, Collections.unmodifiableList((ArrayList) accumulator.d_2), 5);
                }

                E2.f_2 firestore = userDoc.b.i;
                n4.h_2 docKey = userDoc.a;
                o4.m_2 preconditions = o4.m_2.c;
                o4.f_2 fieldMask = (o4.f_2) parsedData.v;
                // A non-null mask gives a patch mutation, and a null mask gives a full set
                // mutation.
                List mutations = fieldMask != null
                        ? Collections.singletonList(new o4.l_2(docKey, (n4.m_2) parsedData.u, fieldMask, preconditions, (List) parsedData.w))
                        : Collections.singletonList(new o4.o_2(docKey, (n4.m_2) parsedData.u, preconditions, (List) parsedData.w));

                r4.f_2 executor = (r4.f_2) firestore.d;
                // The empty synchronized block only takes and releases the executor's lock before
                // the write is queued.
                synchronized ((r4.d) executor.u) {
                }
                b3.i_2 taskSource = new b3.i_2();
                // The mutations are queued on the client's executor, and the task source completes
                // when the write finishes.
                B4.h_2 callListener = new B4.h_2(firestore, mutations, taskSource, 4);

                ((r4.f_2) firestore.d).z(callListener);

                b3.p_2 completionTask = taskSource.a;
                // When the write completes, B4.s_2 receives the fragment, the new id and the
                // username.
                completionTask.e(r4.l_2.b, r4.p_2.b).a(new B4.s_2(gameFragment, randomId, username, 1));
            } else if (gameFragment.n()) {
                // A duplicate username shows a toast and reopens the registration dialog, so the
                // user can try again.
                Toast.makeText(gameFragment.i(), "O nome de usuário já existe. Por favor, escolha outro.", Toast.LENGTH_SHORT).show();
                Context context = gameFragment.J();
                RegistrationFunctionRef dialog = new RegistrationFunctionRef(2, gameFragment, GameFragment.class, "registerUserInFirebase", "registerUserInFirebase(Ljava/lang/String;Ljava/lang/String;)V", 0);
                gameFragment.showRegisterDialog(context, dialog);
            }
        } else if (gameFragment.n()) {
            Throwable error = task.g();
            // If the task has no exception, the message reads "null".
            Toast.makeText(gameFragment.i(), "Erro ao verificar o nome de usuário: " + (error != null ? error.getMessage() : null), Toast.LENGTH_SHORT).show();
            Context context = gameFragment.J();
            RegistrationFunctionRef dialog = new RegistrationFunctionRef(2, gameFragment, GameFragment.class, "registerUserInFirebase", "registerUserInFirebase(Ljava/lang/String;Ljava/lang/String;)V", 1);
            gameFragment.showRegisterDialog(context, dialog);
        }
    }

    @Override // r4.o_2
    public void b() {
        j4.c_2 exception = j4.c_2.b;
        E2.f_2 firestore = (E2.f_2) source;
        firestore.getClass();

        AtomicBoolean firstTaskFlag = (AtomicBoolean) flag;
        // Only the first call to b() fails the pending task; later calls go to the executor
        // instead, so the task is never completed twice.
        if (firstTaskFlag.compareAndSet(false, true)) {
            b3.i_2 taskSource = (b3.i_2) tasks;
            // This asserts the task is still pending before it is failed.
            android.support.v4.media.session.a_2.k(!taskSource.a.i(), "Already fulfilled first user task");
            taskSource.b(exception);
        } else {
            B4.n_2 reject = new B4.n_2(firestore);
            r4.f_2 executor = (r4.f_2) callback;
            executor.z(reject);
        }
    }

    @Override // r4.n_2
    public Object get() {
        m4.h_2 concurrentGC = (m4.h_2) source;
        Set<n4.h_2> docs = (Set<n4.h_2>) flag;
        HashMap<n4.h_2, n4.l_2> bundledDocuments = concurrentGC.e.n(docs);

        HashSet<n4.h_2> docsToPeek = new HashSet<>();
        for (Map.Entry<n4.h_2, n4.l_2> entry : bundledDocuments.entrySet()) {
            // These keys are collected so that, for those documents, the mask is set to null
            // further down.
            if (t.e_2.b(entry.getValue().b, 1)) {
                docsToPeek.add(entry.getKey());
            }
        }

        m4.e_2 memoryIndexManager = concurrentGC.f;
        HashMap versions = new HashMap<>();
        memoryIndexManager.f(versions, bundledDocuments.keySet());

        HashMap<n4.h_2, m4.n_2> docContexts = memoryIndexManager.a(bundledDocuments, versions, new HashSet<>());

        ArrayList mutationBatches = new ArrayList<>();
        // For each batch, every field transform is applied to the current value; a null result
        // means that field is left out.
        for (o4.h_2 batch : (List<o4.h_2>) tasks) {
            n4.l_2 doc = docContexts.get(batch.a).a;
            n4.m_2 mutationDocument = null;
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
            // A batch with no transform results adds no mutation; otherwise its patch requires the
            // document to exist.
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

        Set modifiedDocKeys = (Set) origBatch.b();
        Iterator iterator = modifiedDocKeys.iterator();
        while (iterator.hasNext()) {
            n4.h_2 key = (n4.h_2) iterator.next();
            n4.l_2 doc = docContexts.get(key).a;
            o4.f_2 decoratedMask = origBatch.a(doc, docContexts.get(key).b);

            Set docKey = docsToPeek;
            // Documents found in docsToPeek get a null mask.
            if (docKey.contains(key)) {
                decoratedMask = null;
            }
            o4.h_2 coveredBatch = o4.h_2.c(doc, decoratedMask);
            if (coveredBatch != null) {
                newDocVersions.put(key, coveredBatch);
            }
            // The document's state is changed through doc.b(n4.o_2.u) when the same check that
            // filled docsToPeek holds.
            if (t.e_2.b(doc.b, 1)) {
                doc.b(n4.o_2.u);
            }
        }

        int batchId = origBatch.a;
        j1.f_2 documentState = concurrentGC.d;
        // The new versions are recorded under the batch id before the result is returned.
        documentState.R(batchId, newDocVersions);

        return m4.d.a(origBatch.a, docContexts);
    }
}
