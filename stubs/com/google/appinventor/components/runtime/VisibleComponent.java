// Stand-in for App Inventor's visible component base: an Android view placed in its container.
package com.google.appinventor.components.runtime;

import android.util.DisplayMetrics;
import android.view.View;
import android.widget.LinearLayout;

public abstract class VisibleComponent implements Component {
  protected final Form form;
  protected final View view;

  protected VisibleComponent(ComponentContainer container, View view) {
    this.form = container.getForm();
    this.view = view;
    container.getLayout().addView(view, new LinearLayout.LayoutParams(
        LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT));
  }

  @Override
  public Form getForm() {
    return form;
  }

  public void Width(int width) {
    size(width, true);
  }

  public void Height(int height) {
    size(height, false);
  }

  // -1 automatic, -2 fill parent, -1000-p is p percent of the screen, n >= 0 is n pixels. Filling
  // along the container's direction shares its free space by weight, so spacers split it.
  private void size(int size, boolean width) {
    LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) view.getLayoutParams();
    boolean along = (((LinearLayout) view.getParent()).getOrientation() == LinearLayout.HORIZONTAL) == width;
    DisplayMetrics screen = form.getResources().getDisplayMetrics();
    int pixels = size == -1 ? LinearLayout.LayoutParams.WRAP_CONTENT
        : size == -2 ? (along ? 0 : LinearLayout.LayoutParams.MATCH_PARENT)
        : size <= -1000 ? (-1000 - size) * (width ? screen.widthPixels : screen.heightPixels) / 100
        : size;
    if (width) {
      params.width = pixels;
    } else {
      params.height = pixels;
    }
    if (along) {
      params.weight = size == -2 ? 1 : 0;
    }
    view.setLayoutParams(params);
  }
}
