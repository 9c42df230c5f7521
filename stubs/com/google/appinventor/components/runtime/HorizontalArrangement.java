// Stand-in for App Inventor's HorizontalArrangement: a row that holds components.
package com.google.appinventor.components.runtime;

import android.widget.LinearLayout;

public class HorizontalArrangement extends VisibleComponent implements ComponentContainer {
  public HorizontalArrangement(ComponentContainer container) {
    super(container, new LinearLayout(container.getForm()));
  }

  @Override
  public LinearLayout getLayout() {
    return (LinearLayout) view;
  }

  public void BackgroundColor(int argb) {
    view.setBackgroundColor(argb);
  }
}
