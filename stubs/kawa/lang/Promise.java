// Stand-in for Kawa's kawa.lang.Promise: a delayed value whose thunk runs once.
package kawa.lang;

import gnu.mapping.Procedure;

public class Promise {
  private Procedure thunk;
  private Object value;

  public Promise(Procedure thunk) {
    this.thunk = thunk;
  }

  // The thunk is dropped once it has run, so a later force gives the kept value.
  public Object force() throws Throwable {
    if (thunk != null) {
      value = thunk.apply0();
      thunk = null;
    }
    return value;
  }
}
