// Stand-in for the component runtime's HandlesEventDispatching: what runs an event's handler for
// one registered component name, answering whether it ran.
package com.google.appinventor.components.runtime;

public interface HandlesEventDispatching {
  boolean dispatchEvent(Component component, String componentName, String eventName, Object[] args);
}
