/*
 * Maps the checked difficulty radio button to GameFragment.kickZone, giving a value from 1 to 3.
 */
package app.penalty;

import kotlin.jvm.internal.Intrinsics;

import android.widget.RadioGroup;

public final class DifficultyChangeListener implements RadioGroup.OnCheckedChangeListener {
    public final GameFragment fragment;

    public DifficultyChangeListener(GameFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onCheckedChanged(RadioGroup group, int buttonId) {
        GameFragment gameFragment = fragment;
        Intrinsics.checkNotNullParameter(gameFragment, "this$0");
        // any other button keeps the default of 1
        int difficulty = 1;
        // Only the two listed ids change the value: the first gives 2 and the second gives 3, so
        // checking button 2131296513 sets kickZone to 3.
        switch (buttonId) {
            case 2131296582:
                difficulty = 2;
                break;
            case 2131296513:
                difficulty = 3;
                break;
        }
        gameFragment.kickZone = difficulty;
    }
}
