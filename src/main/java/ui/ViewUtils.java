package ui;

import android.graphics.Color;
import android.graphics.Typeface;
import android.widget.Button;
import android.widget.TextView;

/**
 * Plain styling for the edit dialogs of the jersey maker: a bold dark title and bold red buttons.
 */
public final class ViewUtils {
    // The red of the buttons, #C8102E.
    public static final int BUTTON_COLOR = Color.rgb(200, 16, 46);

    private ViewUtils() {
    }

    /**
     * Only color and typeface change; size and other styling stay as the dialog set them.
     */
    public static void applyTitleStyle(TextView title) {
        title.setTextColor(Color.BLACK);
        title.setTypeface(Typeface.DEFAULT_BOLD);
    }

    public static void applyButtonStyle(Button button) {
        // Color.rgb gives full alpha, so the text is opaque.
        button.setTextColor(BUTTON_COLOR);
        button.setTypeface(Typeface.DEFAULT_BOLD);
    }
}
