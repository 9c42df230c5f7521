// Stand-in for App Inventor's WebViewer: an Android web view.
package com.google.appinventor.components.runtime;

import android.webkit.WebView;

public class WebViewer extends VisibleComponent {
  public WebViewer(ComponentContainer container) {
    super(container, new WebView(container.getForm()));
  }

  public void HomeUrl(String url) {
    ((WebView) view).loadUrl(url);
  }
}
