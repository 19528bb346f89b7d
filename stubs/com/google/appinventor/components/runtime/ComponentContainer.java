// Stand-in for the component runtime's container of components: the form or an arrangement, whose
// layout takes each child's view.
package com.google.appinventor.components.runtime;

import android.widget.LinearLayout;

public interface ComponentContainer {
  Form form();

  LinearLayout layout();
}
