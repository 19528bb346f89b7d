// Stand-in for the component runtime's Image: an ImageView, empty until a picture is set.
package com.google.appinventor.components.runtime;

import android.widget.ImageView;

public class Image extends ViewComponent<ImageView> {

  public Image(ComponentContainer container) {
    super(container, new ImageView(container.form()));
  }
}
