// Stand-in for the builder's Network component: non-visible, and the screens call none of it.
package com.google.appinventor.components.runtime;

public class Network implements Component {
  private final Form form;

  public Network(ComponentContainer container) {
    form = container.getForm();
  }

  @Override
  public Form getForm() {
    return form;
  }
}
