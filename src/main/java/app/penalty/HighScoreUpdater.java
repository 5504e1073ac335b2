package app.penalty;

import G4.k0_2;

import com.valberia.saopaulopapeldeparede4k.Fragments.User;

import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;

/**
 * The same class is used both as a task listener that raises a stored high score and as an X1.b_2
 * callback.
 */
public final class HighScoreUpdater implements b3.d, X1.b_2 {
    public final Object fragment;
    public final int highScore;
    public final Object userRef;

    public HighScoreUpdater(GameFragment gameFragment, int score, i4.e_2 userReference) {
        this.fragment = gameFragment;
        this.highScore = score;
        this.userRef = userReference;
    }

    @Override // X1.b_2
    public Object b() {
        // The score passed on is one more than the stored value, for example 4 becomes 5.
        int newHighScore = highScore + 1;

        ((V1.j_2) fragment).d.a((P1.i_2) userRef, newHighScore, false);

        return null;
    }

    @Override // b3.d
    public void m(b3.p_2 task) {
        GameFragment gameFragment = (GameFragment) fragment;
        int score = highScore;
        i4.e_2 userRef = (i4.e_2) this.userRef;

        if (gameFragment.n() && task.j()) {
            i4.f_2 documentSnapshot = (i4.f_2) task.h();
            User currentUser = documentSnapshot != null ? (User) documentSnapshot.c() : null;

            // The write happens only when the user document exists and the new score is strictly
            // higher than the one stored.
            if (currentUser != null && score > currentUser.getHighScore()) {
                Object value = score;
                Object[] moreFieldsAndValues = new Object[]{};
                a1.b_2 mapper = userRef.b.g;
                SecureRandom secureRandom = r4.p_2.a;
                ArrayList fieldsAndValues = new ArrayList<>();
                fieldsAndValues.add("highScore");
                fieldsAndValues.add(value);
                Collections.addAll(fieldsAndValues, moreFieldsAndValues);

                // Even positions must hold field names; the reported position is i2 + 2.
                for (int i2 = 0; i2 < fieldsAndValues.size(); i2 += 2) {
                    Object fieldPathOrString = fieldsAndValues.get(i2);
                    if (!(fieldPathOrString instanceof String) && !(fieldPathOrString instanceof i4.i_2)) {
                        throw new IllegalArgumentException("Excepted field name at argument position " + (i2 + 2) + " but got " + fieldPathOrString + " in call to update.  The arguments to update should alternate between field names and values");
                    }
                }

                android.support.v4.media.session.a_2.k(fieldsAndValues.size() % 2 == 0,
                        "Expected fieldAndValues to contain an even number of elements");
                E.d d = new E.d(3);
                n4.e_2 rootPath = n4.k_2.v;
                n4.m_2 updateData = new n4.m_2();

                // fieldsAndValues alternates field name and value
                Iterator iterator = fieldsAndValues.iterator();
                while (iterator.hasNext()) {
                    Object fieldPathOrString = iterator.next();
                    Object object = iterator.next();
                    boolean isString = fieldPathOrString instanceof String;
                    android.support.v4.media.session.a_2.k(isString || fieldPathOrString instanceof i4.i_2,
                            "Expected argument to be String or FieldPath.");
                    n4.k_2 fieldPath;
                    if (isString) {
                        fieldPath = i4.i_2.a((String) fieldPathOrString).a;
                    } else {
                        fieldPath = ((i4.i_2) fieldPathOrString).a;
                    }
                    // A value of type i4.j_2 only adds its path to the mask and writes no data.
                    if (object instanceof i4.j_2) {
                        ((HashSet) d.c).add(fieldPath);
                        continue;
                    }
                    n4.e_2 childPath;
                    if (rootPath == null) {
                        childPath = null;
                    } else {
                        childPath = (n4.k_2) rootPath.b(fieldPath);
                    }
                    M4.j_2 parseContext = new M4.j_2(11, d, childPath, false);
                    if (childPath != null) {
                        for (int i = 0; i < childPath.t.size(); i++) {
                            parseContext.U(childPath.g(i));
                        }
                    }
                    k0_2 data = mapper.w(object, parseContext);
                    // A null parse result adds neither a path to the mask nor data.
                    if (data != null) {
                        ((HashSet) d.c).add(fieldPath);
                        updateData.g(data, fieldPath);
                    }
                }

                HashSet fieldPaths = (HashSet) d.c;
                o4.f_2 fieldMask = new o4.f_2(fieldPaths);
                List fieldTransforms = Collections.unmodifiableList((ArrayList) d.d_2);

                E2.f_2 firestore = userRef.b.i;
                n4.h_2 docKey = userRef.a;
                // The update requires the document to already exist.
                o4.m_2 preConditions = new o4.m_2(null, Boolean.TRUE);
                List mutations = Collections.singletonList(new o4.l_2(docKey, updateData, fieldMask, preConditions, fieldTransforms));

                r4.f_2 executor = (r4.f_2) firestore.d;
                synchronized ((r4.d) executor.u) {
                }

                b3.i_2 taskSource = new b3.i_2();

                B4.h_2 k = new B4.h_2(firestore, mutations, taskSource, 4);
                ((r4.f_2) firestore.d).z(k);
                // The result task is not listened to, so a failed update is never reported.
                taskSource.a.e(r4.l_2.b, r4.p_2.b);
            }
        }
    }

    public HighScoreUpdater(V1.j_2 owner, P1.i_2 target, int score) {
        this.fragment = owner;
        this.userRef = target;
        this.highScore = score;
    }
}
