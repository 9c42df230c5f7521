// Stand-in for App Inventor's Form: a screen, holding its components and dispatching their events.
package com.google.appinventor.components.runtime;

import android.app.ActionBar;
import android.app.Activity;
import android.os.Bundle;
import android.view.Gravity;
import android.widget.LinearLayout;
import gnu.mapping.Symbol;

public abstract class Form extends Activity implements ComponentContainer, HandlesEventDispatching {
  // Indexed by the alignment codes: 1 left/top, 2 right/centre, 3 centre/bottom.
  private static final int[] HORIZONTAL = { 0, Gravity.LEFT, Gravity.RIGHT, Gravity.CENTER_HORIZONTAL };
  private static final int[] VERTICAL = { 0, Gravity.TOP, Gravity.CENTER_VERTICAL, Gravity.BOTTOM };

  private static Form activeForm;
  private LinearLayout layout;
  // Kept as set; nothing in this runtime reads them back.
  private String appId;
  private String appName;
  private String receiveSharedText;
  private String theme;

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    layout = new LinearLayout(this);
    layout.setOrientation(LinearLayout.VERTICAL);
    setContentView(layout);
    activeForm = this;
    $define();
    EventDispatcher.dispatchEvent(this, "Initialize");
  }

  // The screen in front again, as when coming back from another, is the one names refer to.
  @Override
  protected void onResume() {
    super.onResume();
    activeForm = this;
  }

  public static Form getActiveForm() {
    return activeForm;
  }

  // Builds the screen's components from its compiled code.
  public abstract void $define();

  public abstract Object lookupInFormEnvironment(Symbol name, Object defaultValue);

  public abstract void addToFormEnvironment(Symbol name, Object value);

  @Override
  public Form getForm() {
    return this;
  }

  @Override
  public LinearLayout getLayout() {
    return layout;
  }

  // A component with no Initialize method has nothing to do once built.
  public void callInitialize(Object component) throws Exception {
    try {
      component.getClass().getMethod("Initialize").invoke(component);
    } catch (NoSuchMethodException e) {
      return;
    }
  }

  public void PermissionDenied(Component component, String functionName, String permissionName) {
    EventDispatcher.dispatchEvent(this, "PermissionDenied", component, functionName, permissionName);
  }

  public void AlignHorizontal(int alignment) {
    layout.setHorizontalGravity(HORIZONTAL[alignment]);
  }

  public void AlignVertical(int alignment) {
    layout.setVerticalGravity(VERTICAL[alignment]);
  }

  public void AppId(String appId) {
    this.appId = appId;
  }

  public void AppName(String appName) {
    this.appName = appName;
  }

  public void BackgroundColor(int argb) {
    layout.setBackgroundColor(argb);
  }

  public void ReceiveSharedText(String receiveSharedText) {
    this.receiveSharedText = receiveSharedText;
  }

  public void Theme(String theme) {
    this.theme = theme;
  }

  public void Title(String title) {
    setTitle(title);
  }

  // A theme without an action bar has no title bar to show or hide.
  public void TitleVisible(boolean visible) {
    ActionBar bar = getActionBar();
    if (bar == null) {
      return;
    }
    if (visible) {
      bar.show();
    } else {
      bar.hide();
    }
  }
}
