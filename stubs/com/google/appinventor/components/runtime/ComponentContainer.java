// Stand-in for App Inventor's component container: a form or an arrangement that holds views.
package com.google.appinventor.components.runtime;

import android.widget.LinearLayout;

public interface ComponentContainer extends Component {
  LinearLayout getLayout();
}
