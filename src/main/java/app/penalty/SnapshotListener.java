/*
 * Handles one snapshot callback according to kind. Kind 0 refills a MainFragment's wallpaper
 * adapter from a query result. Kind 1 turns a view snapshot into a DocumentSnap for a single
 * document, and any other kind wraps it in a QueryResult. Those last two pass errors on to the
 * listener held in argument with a null value, and never build a snapshot then.
 */
package app.penalty;

import com.valberia.saopaulopapeldeparede4k.Model.BomModel;
import com.google.firebase.firestore.FirebaseFirestore;

import core.ViewSnap;
import model.DocumentKey;
import model.StoredDocument;
import androidx.recyclerview.widget.RecyclerView;
import runtime.NullChecks;
import store.DocumentRef;
import store.DocumentSnap;
import store.QueryRef;
import store.QueryResult;
import store.SnapshotCallback;
import store.StoreError;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;

import wallpaper.ui.WallpaperListAdapter;

public final class SnapshotListener implements SnapshotCallback {
   /**
    * owner and argument depend on kind: MainFragment and the category ID for 0, otherwise a
    * DocumentRef or QueryRef and the downstream SnapshotCallback.
    */
   public final int kind;
   public final Object owner;
   public final Object argument;

   public SnapshotListener(Object owner, int kind, Object argument) {
      this.kind = kind;
      this.owner = owner;
      this.argument = argument;
   }

   @Override
   public final void onEvent(Object value, StoreError error) {
      switch(this.kind) {
      case 0: {
         QueryResult snapshot = (QueryResult)value;
         MainFragment this$0 = (MainFragment)this.owner;
         NullChecks.checkParameter(this$0, "this$0");
         NullChecks.checkParameter((String)this.argument, "$categoryID");
         // On error, kind 0 does nothing, so the adapter keeps its current items.
         if (error == null) {
            Object wallpapers;
            if (snapshot != null) {
               wallpapers = snapshot.toObjects(BomModel.class);
            } else {
               wallpapers = null;
            }

            // A null snapshot or conversion result becomes an empty list, which leaves the adapter
            // empty.
            if (wallpapers == null) {
               wallpapers = Collections.emptyList();
            }

            WallpaperListAdapter adapter = this$0.bomAdapter;
            if (adapter == null) {
               NullChecks.throwUninitialized("bomAdapter");
               throw null;
            }

            ((ArrayList)adapter.items).clear();
            adapter = this$0.bomAdapter;
            if (adapter == null) {
               NullChecks.throwUninitialized("bomAdapter");
               throw null;
            }

            ((ArrayList)adapter.items).addAll((Collection)wallpapers);
            RecyclerView.Adapter listAdapter = this$0.bomAdapter;
            if (listAdapter == null) {
               NullChecks.throwUninitialized("bomAdapter");
               throw null;
            }

            // Clearing and then adding replaces the items in place. notifyDataSetChanged redraws
            // the whole list because no per-item changes are reported.
            listAdapter.notifyDataSetChanged();
         }
         return;
      }
      case 1: {
         ViewSnap viewSnap = (ViewSnap)value;
         DocumentRef document = (DocumentRef)this.owner;
         // getClass() is called only for its side effect: it throws NullPointerException when the
         // owner is null.
         document.getClass();
         SnapshotCallback listener = (SnapshotCallback)this.argument;
         if (error != null) {
            listener.onEvent((Object)null, error);
         } else {
            android.support.v4.media.session.a_2.k(viewSnap != null, "Got event without value or error set");
            android.support.v4.media.session.a_2.k(viewSnap.documents.entries.size() <= 1, "Too many documents returned on a document query");
            // Looked up by the reference's own key. A snapshot without that document yields null
            // and takes the else branch.
            StoredDocument stored = (StoredDocument)viewSnap.documents.entries.lookup(document.key);
            DocumentSnap documentSnap;
            if (stored != null) {
               // True when the document's key appears among the snapshot's mutated keys.
               boolean hasPendingWrites = viewSnap.mutatedKeys.keyMap.containsKey(stored.key);
               documentSnap = new DocumentSnap(document.firestore, stored.key, stored, viewSnap.fromCache, hasPendingWrites);
            } else {
               DocumentKey key = document.key;
               boolean fromCache = viewSnap.fromCache;
               // A missing document still gets a snapshot carrying the reference's key and the
               // snapshot's fromCache flag, with a null document and hasPendingWrites false.
               documentSnap = new DocumentSnap(document.firestore, key, (StoredDocument)null, fromCache, false);
            }

            listener.onEvent(documentSnap, (StoreError)null);
         }
         return;
      }
      default: {
         ViewSnap viewSnap = (ViewSnap)value;
         QueryRef query = (QueryRef)this.owner;
         query.getClass();
         SnapshotCallback listener = (SnapshotCallback)this.argument;
         if (error != null) {
            listener.onEvent((Object)null, error);
         } else {
            android.support.v4.media.session.a_2.k(viewSnap != null, "Got event without value or error set");
            FirebaseFirestore firestore = query.firestore;
            // The QueryResult keeps the query and its Firestore instance alongside the view
            // snapshot.
            QueryResult querySnapshot = new QueryResult(query, viewSnap, firestore);
            listener.onEvent((Object)querySnapshot, (StoreError)null);
         }
         return;
      }
      }
   }
}
