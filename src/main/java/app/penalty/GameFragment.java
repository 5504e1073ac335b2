/*
 * Runs a penalty-shootout screen. onCreateView builds a GameBinding from the inflated layout.
 * onViewCreated then loads the stored high score and user, wires the start, shot, difficulty and
 * floating buttons, and starts an ad request. A shot goes through animateKick, which locks the
 * controls, picks the goalkeeper's side with zoneName according to kickZone, animates keeper and
 * ball for 2000 ms, then posts an ActionRunnable after the same delay. Users are registered
 * through a Firestore query on the users collection, and onUserDataLoaded ranks all users by
 * highScore. binding, the two MediaPlayers and the preferences are set up in onCreateView and
 * onViewCreated and cleared or released in onDestroyView.
 */
package app.penalty;

import android.app.AlertDialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.media.MediaPlayer;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import adrequest.RequestParams;
import android.os.Bundle;
import app.applist.LambdaAdapter;
import builders.ConfigBuilder;

import com.airbnb.lottie.LottieAnimationView;
import com.valberia.saopaulopapeldeparede4k.R;
import com.google.android.gms.internal.ads.ed;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.firebase.firestore.FirebaseFirestore;

import databinding.GameBinding;
import kotlin.jvm.functions.Function2;
import kotlin.random.Random;
import app.game.ActionRunnable;
import runtime.NullChecks;
import com.google.firebase.firestore.CollectionReference;
import com.google.firebase.firestore.Query;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskExecutors;
import viewutil.ChildViews;

public final class GameFragment extends Fragment {
      /**
       * Display size in pixels, read in onViewCreated; animateKick derives every keeper and ball
       * offset from these two values.
       */
      public int screenHeight;
      public int screenWidth;
      /**
       * Difficulty level read by animateKick. 1 makes the keeper guess the shot's side least often
       * and 3 most often. Any other value keeps the keeper in the centre.
       */
      public int kickZone = 1;
      public MediaPlayer goalSound;
      public MediaPlayer missSound;
      public int score;
      /**
       * Loaded from the HIGH_SCORE preference in onViewCreated, 0 when the key is absent, and
       * shown in highScoreText.
       */
      public int highScore;
      public float touchStartX;
      public float touchStartY;
      public float swipeThreshold;
      public float swipeVelocityThreshold;
      /**
       * The goalkeeper's start position, recorded once laid out and restored after each kick.
       */
      public float dragX;
      public float dragY;
      /**
       * The GamePrefs file holding HIGH_SCORE, USER_ID and USERNAME. It is assigned in
       * onViewCreated, so code reading it earlier hits the uninitialized checks.
       */
      public SharedPreferences sharedPreferences;
      public ed interstitialAd;
      public boolean interstitialShown;
      /**
       * One FirebaseFirestore instance per fragment, shared by the user lookup, the registration
       * query and the ranking query.
       */
      public final FirebaseFirestore firestore = FirebaseFirestore.getInstance();
      /**
       * Stays -1 until onUserDataLoaded finds the stored user in the results.
       */
      public int userPosition = -1;
      /**
       * Set in onCreateView and set to null in onDestroyView; every access in this class is
       * preceded by NullChecks.checkNotNull.
       */
      public GameBinding binding;

      /**
       * Checks first whether a user already has this username; the listener decides what
       * to do with the result.
       */
      public static final void registerUserInFirebase(GameFragment fragment, String username, String password) {
         // TaskCallback receives this collection together with the credentials, so it can act on
         // the same users collection once the duplicate check completes.
         CollectionReference users = fragment.firestore.collection("users");
         users.whereEqualTo("username", username).get().addOnCompleteListener(new TaskCallback(fragment, users, username, password));
      }

      // Picks the goalkeeper's side at random: the shot's side weighs 1, each other side weighs weight
      public static String zoneName(int weight, String shot){
         // roll lies in 0..2*weight: the first weight values give Esquerda, the next weight give
         // Centro, and only the top value gives Direita. Example with weight 2 and shot Esquerda:
         // rolls 0-1 give Esquerda, swapped to Direita; 2-3 give Centro; 4 gives Direita, swapped
         // to Esquerda. So the keeper dives to the shot 1 time in 5.
         int roll = Random.Default.nextInt(weight * 2 + 1);
         String zone = roll < weight ? "Esquerda" :
                 roll < (weight * 2) ? "Centro" : "Direita";
         // The single-weight "Direita" trades places with the shot's side
         return zone.equals(shot) ? "Direita" : zone.equals("Direita") ? shot : zone;
      }

      @Override
      public final boolean onOptionsItemSelected(MenuItem item) {
         NullChecks.checkParameter(item, "item");
         // Returning false for any other item leaves it to the activity or other fragments.
         switch(item.getItemId()) {
            case 2131296319:
               // Shows the leaderboard as a dialog
               LeaderboardDialogFragment dialog = new LeaderboardDialogFragment();
               dialog.show(getParentFragmentManager(), "leaderboard");
               return true;
            default:
               return false;
         }
      }

      @Override
      public final void onViewCreated(View view, Bundle savedInstanceState) {
         NullChecks.checkParameter(view, "view");
         // Enables the options menu
         setHasOptionsMenu(true);
                 DisplayMetrics displayMetrics = new DisplayMetrics();
                 this.requireActivity().getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
                 this.screenWidth = displayMetrics.widthPixels;
                 this.screenHeight = displayMetrics.heightPixels;
           // Both players are released in onDestroyView(); that method throws if they were never created here.
           MediaPlayer player = MediaPlayer.create(this.getContext(), 2131820545);
                 NullChecks.checkExpression(player, "create(context, R.raw.goal_sound)");
                 this.goalSound = player;
               player = MediaPlayer.create(this.getContext(), 2131820546);
                 NullChecks.checkExpression(player, "create(context, R.raw.miss_sound)");
                 this.missSound = player;
         // Mode 0 is Context.MODE_PRIVATE. The same GamePrefs file is read by
         // UserOrCategoryHandler for USERNAME.
         SharedPreferences sharedPreferences = this.requireActivity().getSharedPreferences("GamePrefs", 0);
                 NullChecks.checkExpression(sharedPreferences, "requireActivity().getSha\u2026s\", Context.MODE_PRIVATE)");
                 this.sharedPreferences = sharedPreferences;
                 this.highScore = sharedPreferences.getInt("HIGH_SCORE", 0);
         GameBinding viewBinding = this.binding;
         NullChecks.checkNotNull(viewBinding);
                 viewBinding.highScoreText.setText((CharSequence)("Recorde:  " + this.highScore));
         SharedPreferences preferences = this.sharedPreferences;
         if (preferences == null) {
            NullChecks.throwUninitialized("sharedPreferences");
            throw null;
         }
         // A stored USER_ID decides the branch. Without one the user must register or log in; with
         // one the user document is fetched.
         String userId = preferences.getString("USER_ID", null);

         if (userId == null) {
            // User is not logged in, show login/register dialog
            String[] options = {"Registrar-se", "Entrar"};
            // Not cancelable, so the user has to pick one of the two items. DialogClickListener is
            // given the chosen item's index.
            new AlertDialog.Builder(requireContext())
                    .setTitle("Escolha uma op\u00e7\u00e3o")
                    .setItems(options, new DialogClickListener(this, 0))
                    .setCancelable(false)
                    .show();
         }

         else {
            // Fetches the stored user's document by its ID; UserLoadListener receives the
            // completed task.
            this.firestore.collection("users").document(userId).get().addOnCompleteListener(new UserLoadListener(this, 3));
         }

         viewBinding = this.binding;
         NullChecks.checkNotNull(viewBinding);
         // ButtonClickListener takes a mode: 0 for the start button, 1 to 3 for the left, centre
         // and right shots, and 4 for the floating action button.
         ButtonClickListener clickListener = new ButtonClickListener(this, 0);
                 viewBinding.startButton.setOnClickListener(clickListener);
         viewBinding = this.binding;
         NullChecks.checkNotNull(viewBinding);
         clickListener = new ButtonClickListener(this, 1);
                 viewBinding.leftShotView.setOnClickListener(clickListener);
         viewBinding = this.binding;
         NullChecks.checkNotNull(viewBinding);
                 clickListener = new ButtonClickListener(this, 2);
                 viewBinding.centerShotView.setOnClickListener(clickListener);
         viewBinding = this.binding;
         NullChecks.checkNotNull(viewBinding);
                 clickListener = new ButtonClickListener(this, 3);
                 viewBinding.rightShotView.setOnClickListener(clickListener);
         viewBinding = this.binding;
         NullChecks.checkNotNull(viewBinding);
                 // setControlsEnabled disables the difficulty buttons along with the shots during
                 // a kick, so this listener cannot fire mid-animation.
                 DifficultyChangeListener difficultyListener = new DifficultyChangeListener(this);
                 viewBinding.difficultyGroup.setOnCheckedChangeListener(difficultyListener);
         viewBinding = this.binding;
         NullChecks.checkNotNull(viewBinding);
                 // Posting runs these steps later on the main thread rather than inside
                 // onViewCreated, where the views have not been laid out yet.
                 AnimationStepRunnable stepRunnable = new AnimationStepRunnable(this, 0);
                 viewBinding.ball.post(stepRunnable);
         viewBinding = this.binding;
         NullChecks.checkNotNull(viewBinding);
                 stepRunnable = new AnimationStepRunnable(this, 1);
                 viewBinding.goalkeeper.post(stepRunnable);
         // Looked up on the root view because onCreateView only checks that this button exists and
         // does not keep it in GameBinding.
         clickListener = new ButtonClickListener(this, 4);
                 ((FloatingActionButton) view.findViewById(2131296482)).setOnClickListener(clickListener);
                ConfigBuilder builder = new ConfigBuilder(19);
                RequestParams request = new RequestParams(builder);
                AdLoadCallback adCallback = new AdLoadCallback(this);
                 ed.a(this.requireContext(), "ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX", request, adCallback);
               }

      /**
       * Returns the screen to its pre-shootout state: score 0, start button visible (0), result
       * layout GONE (8) so it takes no space, title reset and ball visible.
       */
      public final void resetShootout() {
            this.score = 0;
            GameBinding viewBinding = this.binding;
         NullChecks.checkNotNull(viewBinding);
            viewBinding.scoreText.setText((CharSequence)("Pontos:  " + this.score));
            viewBinding = this.binding;
         NullChecks.checkNotNull(viewBinding);
            viewBinding.startButton.setVisibility(0);
            viewBinding = this.binding;
         NullChecks.checkNotNull(viewBinding);
            viewBinding.resultLayout.setVisibility(8);
            viewBinding = this.binding;
            NullChecks.checkNotNull(viewBinding);
            viewBinding.titleText.setText((CharSequence)"Disputa de Pênaltis");
            viewBinding = this.binding;
            NullChecks.checkNotNull(viewBinding);
            viewBinding.ball.setVisibility(0);
         }

         /**
          * Also applied to every child of difficultyGroup, so the difficulty cannot change while a
          * kick is animating; animateKick calls it with false.
          */
         public final void setControlsEnabled(boolean enabled) {
         GameBinding viewBinding = this.binding;
         NullChecks.checkNotNull(viewBinding);
         viewBinding.leftShotView.setEnabled(enabled);
         viewBinding = this.binding;
         NullChecks.checkNotNull(viewBinding);
         viewBinding.centerShotView.setEnabled(enabled);
         viewBinding = this.binding;
         NullChecks.checkNotNull(viewBinding);
         viewBinding.rightShotView.setEnabled(enabled);
         viewBinding = this.binding;
         NullChecks.checkNotNull(viewBinding);
         int childCount = viewBinding.difficultyGroup.getChildCount();

         for(int index = 0; index < childCount; ++index) {
                     GameBinding current = this.binding;
            NullChecks.checkNotNull(current);
                     current.difficultyGroup.getChildAt(index).setEnabled(enabled);
                  }
               }

      /**
       * direction is expected to be Esquerda, Centro or Direita. Any other value makes the ball
       * fly straight, as Centro does.
       */
      public final void animateKick(String direction) {
               this.setControlsEnabled(false);
         GameBinding viewBinding = this.binding;
         NullChecks.checkNotNull(viewBinding);
         // 4 is INVISIBLE: the shot views disappear but keep their space, unlike the GONE used for
         // resultLayout in resetShootout.
         viewBinding.leftShotView.setVisibility(4);
         viewBinding = this.binding;
         NullChecks.checkNotNull(viewBinding);
         viewBinding.centerShotView.setVisibility(4);
         viewBinding = this.binding;
         NullChecks.checkNotNull(viewBinding);
         viewBinding.rightShotView.setVisibility(4);
         viewBinding = this.binding;
         NullChecks.checkNotNull(viewBinding);
         viewBinding.resultLayout.setVisibility(0);
         viewBinding = this.binding;
         NullChecks.checkNotNull(viewBinding);
               viewBinding.titleText.setText((CharSequence)"Disputa de Pênaltis");
               String keeperZone;
               // Level 1 calls zoneName(3) and level 3 zoneName(1): the keeper guesses the shot's
               // side 1 time in 7, 5 or 3.
               switch(this.kickZone) {
                  case 1:
                     keeperZone = GameFragment.zoneName(3, direction);
                     break;
                  case 2:
                     keeperZone = GameFragment.zoneName(2, direction);
                     break;
                  case 3:
                     keeperZone = GameFragment.zoneName(1, direction);
                     break;
                  // Any kickZone outside 1 to 3 leaves the keeper standing in the centre.
                  default:
                     keeperZone = "Centro";
               }

               // A quarter of the screen width per side; on a 1080-pixel-wide screen the keeper
               // moves 270 pixels left or right.
               float offset = (float)this.screenWidth / 4.0F;
               Animation keeperAnimation;
               if (NullChecks.areEqual(keeperZone, "Esquerda")) {
                  keeperAnimation = new TranslateAnimation(0.0F, -offset, 0.0F, 0.0F);
               } else if (NullChecks.areEqual(keeperZone, "Direita")) {
                  keeperAnimation = new TranslateAnimation(0.0F, offset, 0.0F, 0.0F);
               } else {
                  // A zero translation still lasts 2000 ms, so a centre stand takes as long as a
                  // dive.
                  keeperAnimation = new TranslateAnimation(0.0F, 0.0F, 0.0F, 0.0F);
               }

               keeperAnimation.setDuration(2000L);
               // fillAfter keeps the view drawn at its end position after the animation; the
               // view's layout position itself does not change.
               keeperAnimation.setFillAfter(true);
               viewBinding = this.binding;
               NullChecks.checkNotNull(viewBinding);
               viewBinding.goalkeeper.startAnimation(keeperAnimation);
               viewBinding = this.binding;
               NullChecks.checkNotNull(viewBinding);
               // The ball is made VISIBLE again if it is not, so each kick starts with it on
               // screen.
               if (viewBinding.ball.getVisibility() != 0) {
                  viewBinding = this.binding;
                  NullChecks.checkNotNull(viewBinding);
                  viewBinding.ball.setVisibility(0);
               }

               float ballOffset;
               if (NullChecks.areEqual(direction, "Esquerda")) {
                  ballOffset = (float)(-this.screenWidth) / 4.0F;
               } else if (NullChecks.areEqual(direction, "Direita")) {
                  ballOffset = (float)this.screenWidth / 4.0F;
               } else {
                  ballOffset = 0.0F;
               }

               // The ball rises by a third of the screen height while moving sideways by the
               // keeper's quarter width. On a 1920-pixel-tall screen that is 640 pixels upward.
               Animation ballAnimation = new TranslateAnimation(0.0F, ballOffset, 0.0F, (float)(-this.screenHeight) / 3.0F);
               ballAnimation.setDuration(2000L);
               ballAnimation.setFillAfter(true);
               // AnimationEndListener is given the fragment and is called when the ball's
               // animation ends.
               ballAnimation.setAnimationListener(new AnimationEndListener(this));
               viewBinding = this.binding;
               NullChecks.checkNotNull(viewBinding);
               viewBinding.ball.startAnimation(ballAnimation);
               viewBinding = this.binding;
               NullChecks.checkNotNull(viewBinding);
               // Posted with the same 2000 ms delay as both animations. ActionRunnable receives
               // the keeper's side and the shot once the kick has played out.
               Runnable resultAction = new ActionRunnable(this, keeperZone, direction, 1);
               viewBinding.goalkeeper.postDelayed(resultAction, 2000L);
            }

      /**
       * Inflated with a null parent because the AlertDialog supplies the container. The Cancelar
       * button has a null listener, so it only dismisses the dialog. UsernameDialogClickListener
       * is given usernameInput for the Iniciar button.
       */
      public final void showLoginDialog() {
      LayoutInflater layoutInflater = LayoutInflater.from(getContext());
           View loginView = layoutInflater.inflate(R.layout.dialog_input_login, null);

           EditText usernameInput = (EditText) loginView.findViewById(R.id.usernameInput);

           new AlertDialog.Builder(getContext())
                 .setTitle("Entrar")
                 .setView(loginView)
                 .setPositiveButton("Iniciar", new UsernameDialogClickListener(usernameInput,this))
                 .setNegativeButton("Cancelar", null)
                 .setCancelable(false)
                 .create()
                 .show();
       }
       /**
        * Has no negative button and is not cancelable, so it closes only through Registrar.
        * RegisterClickListener receives both inputs, the callback and the context.
        */
       public final void showRegisterDialog(Context context, Function2 callback) {
           LayoutInflater layoutInflater = LayoutInflater.from(context);

           View registerView = layoutInflater.inflate(R.layout.dialog_register_login, null);

           EditText usernameInput = (EditText) registerView.findViewById(R.id.usernameInput);
           EditText passwordInput = (EditText) registerView.findViewById(R.id.passwordInput);

           new AlertDialog.Builder(context)
                 .setTitle("Registrar-se")
                 .setView(registerView)
                 .setPositiveButton("Registrar", new RegisterClickListener(usernameInput,passwordInput,callback,context,this))
                 .setCancelable(false)
                 .create()
                 .show();
       }



   /**
    * Downloads every user ordered by highScore from highest to lowest, so list order equals rank.
    * The success listener runs on the main thread, where UserOrCategoryHandler mode 0 writes to
    * userText.
    */
   public final void onUserDataLoaded() {
      Task rankingTask = this.firestore.collection("users").orderBy("highScore", Query.Direction.DESCENDING).get();
      UserOrCategoryHandler handler = new UserOrCategoryHandler(0, this);
      LambdaAdapter successListener = new LambdaAdapter(handler, 1);
      rankingTask.addOnSuccessListener(TaskExecutors.MAIN_THREAD, successListener);
   }

      @Override
      public final void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
         NullChecks.checkParameter(menu, "menu");
         NullChecks.checkParameter(inflater, "inflater");
         // Called only because onViewCreated calls setHasOptionsMenu(true).
         inflater.inflate(2131623936, menu);
      }

      /**
       * Inflates the layout without attaching it, then looks up each required child in a fixed
       * order. missingId is updated before each lookup, so the exception names the first ID that
       * returned null. Several found views are only checked for presence and are not kept in
       * GameBinding. The root is cast to FrameLayout.
       */
      @Override
      public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
         NullChecks.checkParameter(inflater, "inflater");
         View root = inflater.inflate(2131492921, container, false);
         int missingId = 2131296344;
         if ((ImageView)ChildViews.find(root, 2131296344) != null) {
             missingId = 2131296352;
             ImageView ballView = (ImageView)ChildViews.find(root, 2131296352);
             if (ballView != null) {
                 missingId = 2131296392;
                 LottieAnimationView centerShotView = (LottieAnimationView)ChildViews.find(root, 2131296392);
                 if (centerShotView != null) {
                     missingId = 2131296418;
                     LinearLayout resultLayout = (LinearLayout)ChildViews.find(root, 2131296418);
                     if (resultLayout != null) {
                         missingId = 2131296441;
                         RadioGroup difficultyGroup = (RadioGroup)ChildViews.find(root, 2131296441);
                         if (difficultyGroup != null) {
                             missingId = 2131296442;
                             if ((LinearLayout)ChildViews.find(root, 2131296442) != null) {
                                 missingId = 2131296465;
                                 if ((RadioButton)ChildViews.find(root, 2131296465) != null) {
                                     missingId = 2131296482;
                                     if ((FloatingActionButton)ChildViews.find(root, 2131296482) != null) {
                                         missingId = 2131296506;
                                         ImageView goalkeeperView = (ImageView)ChildViews.find(root, 2131296506);
                                         if (goalkeeperView != null) {
                                             missingId = 2131296513;
                                             if ((RadioButton)ChildViews.find(root, 2131296513) != null) {
                                                 missingId = 2131296518;
                                                 TextView highScoreText = (TextView)ChildViews.find(root, 2131296518);
                                                 if (highScoreText != null) {
                                                     missingId = 2131296545;
                                                     LottieAnimationView leftShotView = (LottieAnimationView)ChildViews.find(root, 2131296545);
                                                     if (leftShotView != null) {
                                                         missingId = 2131296582;
                                                         if ((RadioButton)ChildViews.find(root, 2131296582) != null) {
                                                             missingId = 2131296678;
                                                             if ((LinearLayout)ChildViews.find(root, 2131296678) != null) {
                                                                 missingId = 2131296692;
                                                                 LottieAnimationView rightShotView = (LottieAnimationView)ChildViews.find(root, 2131296692);
                                                                 if (rightShotView != null) {
                                                                     missingId = 2131296703;
                                                                     TextView scoreText = (TextView)ChildViews.find(root, 2131296703);
                                                                     if (scoreText != null) {
                                                                         missingId = 2131296750;
                                                                         if ((ImageView)ChildViews.find(root, 2131296750) != null) {
                                                                             missingId = 2131296753;
                                                                             Button startButton = (Button)ChildViews.find(root, 2131296753);
                                                                             if (startButton != null) {
                                                                                 missingId = 2131296799;
                                                                                 TextView titleText = (TextView)ChildViews.find(root, 2131296799);
                                                                                 if (titleText != null) {
                                                                                     missingId = 2131296826;
                                                                                     TextView userText = (TextView)ChildViews.find(root, 2131296826);
                                                                                     if (userText != null) {
                                                                                         FrameLayout frame = (FrameLayout)root;
                                                                                         this.binding = new GameBinding(frame, ballView, centerShotView, resultLayout, difficultyGroup, goalkeeperView, highScoreText, leftShotView, rightShotView, scoreText, startButton, titleText, userText);
                                                                                         return frame;
                                                                                     }
                                                                                 }
                                                                             }
                                                                         }
                                                                     }
                                                                 }
                                                             }
                                                         }
                                                     }
                                                 }
                                             }
                                         }
                                     }
                                 }
                             }
                         }
                     }
                 }
             }
         }

         // getResourceName turns the numeric ID into its package:type/entry name for the message.
         String message = "Missing required view with ID: ".concat(root.getResources().getResourceName(missingId));
         throw new NullPointerException(message);
      }

      @Override
      public final void onDestroyView() {
      super.onDestroyView();
      // The view hierarchy is gone after super.onDestroyView, so the binding reference is dropped.
      binding = null;
      // goalSound is released before missSound is checked, so a null missSound throws only after
      // goalSound has been released.
      MediaPlayer player = goalSound;
      if (player == null) {
         NullChecks.throwUninitialized("goalSound");
         throw null;
      } else {
         player.release();
         player = missSound;
         if (player == null) {
            NullChecks.throwUninitialized("missSound");
            throw null;
         } else {
            player.release();
            interstitialAd = null;
         }
      }
   }
}
