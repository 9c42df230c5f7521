// Stand-in for App Inventor's Component: a part of a screen.
package com.google.appinventor.components.runtime;

public interface Component {
  // The form that raises this component's events.
  Form getForm();
}
