// Stand-in for the component runtime's visible components: one Android view, added to its
// container's layout, with the size and colour that every visible component has.
package com.google.appinventor.components.runtime;

import android.view.View;
import android.view.ViewGroup.LayoutParams;
import android.widget.LinearLayout;

public abstract class ViewComponent<V extends View> implements Component {
  final Form form;
  final V view;

  ViewComponent(ComponentContainer container, V view) {
    this.form = container.form();
    this.view = view;
    container.layout().addView(view, new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
  }

  @Override
  public HandlesEventDispatching getDispatchDelegate() {
    return form;
  }

  /** An ARGB colour; &H00FFFFFF, with no alpha, is no colour at all. */
  public void BackgroundColor(int argb) {
    view.setBackgroundColor(argb);
  }

  public void Width(int width) {
    view.getLayoutParams().width = pixels(width);
    view.requestLayout();
  }

  public void Height(int height) {
    view.getLayoutParams().height = pixels(height);
    view.requestLayout();
  }

  int pixels(int dp) {
    return Math.round(dp * view.getResources().getDisplayMetrics().density);
  }
}
