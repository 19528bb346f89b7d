// Stand-in for the component runtime's Label: a TextView.
package com.google.appinventor.components.runtime;

import android.widget.TextView;

public class Label extends TextComponent<TextView> {

  public Label(ComponentContainer container) {
    super(container, new TextView(container.form()));
  }
}
