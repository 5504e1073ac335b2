/*
 * Draws one string centered in its bounds and lets the user drag the view around with a finger.
 * The constructor reads size, color and font from XML attributes. The setters change those values
 * and request a redraw. onDraw applies them all to the shared Paint on every pass, and
 * onTouchEvent moves the view by the finger's travel since touch-down.
 */
package com.valberia.saopaulopapeldeparede4k;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class DraggableTextView extends View {

  public String text;
  public float textSize;
  public int textColor;
  public Typeface typeface;
  /**
   * Reused on every draw; only onDraw sets its size, color and typeface.
   */
  public final Paint paint;

  /**
   * Touch-down point in the view's own coordinates, read on each move event.
   */
  public float touchStartX = 5.0F;
  public float touchStartY = 5.0F;

  public DraggableTextView(@NotNull Context context, @Nullable AttributeSet attrs) {
    super(context, attrs, 0);
    this.paint = new Paint();
    paint.setAntiAlias(true);
    paint.setTextAlign(Paint.Align.CENTER);

    this.text = "10";
    this.textSize = (float)60;
    this.textColor = Color.BLACK;
    Typeface defaultTypeface = Typeface.DEFAULT;
    this.typeface = defaultTypeface;

    // Indices 3, 2 and 1 pick size, color and typeface from this styleable array; a missing size
    // or color falls back to 60 and black.
    TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.attributeIds);
    float textSizeValue = typedArray.getDimension(3, 60.0F);
    int textColorValue = typedArray.getColor(2, Color.BLACK);
    String typefaceValue = typedArray.getString(1);

    textSize = textSizeValue;
    textColor = textColorValue;

      // Any non-empty typeface attribute switches to the bundled font.
      if (typefaceValue != null) {
        if (typefaceValue.length() != 0) {
          Typeface typeface = Typeface.createFromAsset(context.getAssets(), "fonts/saopaulo.ttf");
          this.typeface = typeface;
        }
      }

    typedArray.recycle();
  }

  public void setNumber(int number){
    invalidate();
  }

  public void setTextSizeInSp(float textSize) {
    this.textSize = textSize;
    invalidate();
  }

  public void setTextColor(int textColor) {
    this.textColor = textColor;
    invalidate();
  }

  public final float getCurrentTextSize() {
    return this.textSize;
  }

  @NotNull
  public final String getText() {
    return this.text;
  }

  public void setText(@NotNull String text) {
    this.text = text;
    invalidate();
  }

  @Override
  public void onDraw(@NotNull Canvas canvas) {
    super.onDraw(canvas);
    Paint paint = this.paint;
    paint.setTextSize(this.textSize);
    paint.setColor(this.textColor);
    paint.setTypeface(this.typeface);
    Rect textBounds = new Rect();
    paint.getTextBounds(this.text, 0, this.text.length(), textBounds);
    float x = (float)(this.getWidth() / 2);
    // With Align CENTER the text is centered on x, and the baseline sits half the text height
    // below the middle; e.g. height 200 and bounds height 45 give 100 + 22 = 122, using integer
    // division.
    float y = (float)(this.getHeight() / 2) + (float)(textBounds.height() / 2);
    canvas.drawText(this.text, x, y, this.paint);
  }

  @Override
  public boolean onTouchEvent(@NotNull MotionEvent event) {
    switch(event.getAction()) {
      case 0:
        this.touchStartX = event.getX();
        this.touchStartY = event.getY();
        break;
      case 2:
        // Event coordinates are relative to the view, so the finger's offset from the down point
        // is added to the view's position.
        float deltaX = event.getX() - touchStartX;
        float deltaY = event.getY() - touchStartY;
        this.setX(this.getX() + deltaX);
        this.setY(this.getY() + deltaY);
    }

    // Returning true, also on touch-down, keeps the gesture's later move events coming to this
    // view.
    return true;
  }
}
