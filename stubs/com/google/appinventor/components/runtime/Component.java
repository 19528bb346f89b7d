// Stand-in for the component runtime's Component: a part of a screen, whose events go to the form
// that holds it.
package com.google.appinventor.components.runtime;

public interface Component {
  HandlesEventDispatching getDispatchDelegate();
}
