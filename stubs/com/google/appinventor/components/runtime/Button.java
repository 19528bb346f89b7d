// Stand-in for the component runtime's Button: an Android Button that fires Click, filled with its
// colour in its shape, or showing its image.
package com.google.appinventor.components.runtime;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;

/**
 * Fires Click on tap and repaints its background when colour, shape or image changes.
 */
public class Button extends TextComponent<android.widget.Button> {
  private static final int SHAPE_ROUNDED = 1;
  private int backgroundColor = Color.LTGRAY;
  private int shape;
  private Drawable image;

  public Button(ComponentContainer container) {
    super(container, new android.widget.Button(container.form()));
    view.setAllCaps(false);
    view.setOnClickListener(clicked -> EventDispatcher.dispatchEvent(this, "Click"));
  }

  @Override
  public void BackgroundColor(int argb) {
    backgroundColor = argb;
    updateBackground();
  }

  public void Shape(int shape) {
    this.shape = shape;
    updateBackground();
  }

  public void Image(String path) {
    image = form.assetDrawable(path);
    updateBackground();
  }

  private void updateBackground() {
    if (image != null) {
      view.setBackground(image);
      return;
    }
    GradientDrawable background = new GradientDrawable();
    background.setColor(backgroundColor);
    // Shape 3 stays square here; App Inventor draws it oval.
    background.setCornerRadius(shape == SHAPE_ROUNDED ? pixels(12) : 0);
    view.setBackground(background);
  }
}
