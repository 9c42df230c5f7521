// Stand-in for App Inventor's Button: an Android button whose click raises Click.
package com.google.appinventor.components.runtime;

import android.graphics.Typeface;
import android.graphics.drawable.GradientDrawable;

public class Button extends VisibleComponent {
  private final android.widget.Button button;
  private int backgroundColor;
  private int shape;

  public Button(ComponentContainer container) {
    super(container, new android.widget.Button(container.getForm()));
    button = (android.widget.Button) view;
    button.setOnClickListener(v -> EventDispatcher.dispatchEvent(this, "Click"));
  }

  public void BackgroundColor(int argb) {
    backgroundColor = argb;
    paint();
  }

  public void FontBold(boolean bold) {
    button.setTypeface(bold ? Typeface.DEFAULT_BOLD : Typeface.DEFAULT);
  }

  public void FontSize(float size) {
    button.setTextSize(size);
  }

  // 0 default, 1 rounded, 2 rectangular, 3 oval.
  public void Shape(int shape) {
    this.shape = shape;
    paint();
  }

  public void Text(String text) {
    button.setText(text);
  }

  // Colour and shape make one background, so either setter redraws it with both.
  private void paint() {
    GradientDrawable background = new GradientDrawable();
    background.setColor(backgroundColor);
    background.setShape(shape == 3 ? GradientDrawable.OVAL : GradientDrawable.RECTANGLE);
    background.setCornerRadius(shape == 1 ? 10 * form.getResources().getDisplayMetrics().density : 0);
    button.setBackground(background);
  }
}
