/*
 * Runs one of two callbacks chosen by mode. Mode 0 receives the ranked users query from
 * GameFragment.onUserDataLoaded and shows the stored user's position. Any other mode receives a
 * category, puts its name in MainFragment's title and loads it by ID. Both return Unit, as a
 * Kotlin Function1 must.
 */
package app.penalty;

import android.content.SharedPreferences;

import com.valberia.saopaulopapeldeparede4k.Fragments.User;
import com.valberia.saopaulopapeldeparede4k.Model.catModel;

import databinding.CategoryBinding;
import databinding.GameBinding;
import runtime.NullChecks;
import com.google.firebase.firestore.QueryDocumentSnapshot;
import com.google.firebase.firestore.QuerySnapshot;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import java.util.Iterator;

public final class UserOrCategoryHandler extends Lambda implements Function1 {
   public final androidx.fragment.app.Fragment fragment;
   public final int mode;

   public UserOrCategoryHandler(int mode, androidx.fragment.app.Fragment fragment) {
      super(1);
      this.fragment = fragment;
      this.mode = mode;
   }

   @Override
   public final Object invoke(Object value) {
      switch (mode) {
         case 0: {
            // Finds the stored user's rank in the users collection
            QuerySnapshot snapshot = (QuerySnapshot) value;
            GameFragment gameFragment = (GameFragment) fragment;
            // Does nothing when the fragment is no longer added, since the query result arrives
            // asynchronously.
            if (gameFragment.isAdded()) {
               Iterator iterator = snapshot.iterator();
               // Positions are 1-based in query order, which is highScore descending. For example,
               // a match on the third document sets userPosition to 3 and shows Posição: 3.
               int position = 1;
               while (true) {
                  if (!iterator.hasNext()) {
                     break;
                  }
                  Object model = ((QueryDocumentSnapshot) iterator.next()).toObject(User.class);
                  NullChecks.checkExpression(model, "document.toObject(User::class.java)");
                  User user = (User) model;
                  String username = user.getUsername();
                  SharedPreferences sharedPreferences = gameFragment.sharedPreferences;
                  if (sharedPreferences == null) {
                     NullChecks.throwUninitialized("sharedPreferences");
                     throw null;
                  }
                  // Compared with the USERNAME preference, defaulting to an empty string. If no
                  // document matches, userPosition keeps its previous value, -1 before any match.
                  if (NullChecks.areEqual(username, sharedPreferences.getString("USERNAME", ""))) {
                     gameFragment.userPosition = position;
                     GameBinding binding = gameFragment.binding;
                     NullChecks.checkNotNull(binding);
                     String text = "Usu\u00e1rio:  " + user.getUsername() + " (Posi\u00e7\u00e3o:  " + gameFragment.userPosition + ")";
                     binding.userText.setText(text);
                     // Stops at the first match, so when a username appears twice the
                     // higher-ranked entry is shown.
                     break;
                  }
                  position++;
               }
            }
            return Unit.INSTANCE;
         }
         default: {
            catModel category = (catModel) value;
            NullChecks.checkParameter(category, "category");
            MainFragment mainFragment = (MainFragment) fragment;
            CategoryBinding binding = mainFragment.binding;
            if (binding == null) {
               NullChecks.throwUninitialized("binding");
               throw null;
            }
            binding.categoryTitle.setText(category.getName());
            mainFragment.loadCategory(category.getId());
            return Unit.INSTANCE;
         }
      }
   }
}
