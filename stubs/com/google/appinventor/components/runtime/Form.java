// Stand-in for the component runtime's Form: the screen, an activity that builds itself through
// the generated $define, holds the screen's properties, routes its events and opens other screens.
package com.google.appinventor.components.runtime;

import android.app.ActionBar;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.widget.LinearLayout;

import com.google.appinventor.components.runtime.errors.YailRuntimeError;
import com.google.youngandroid.runtime;

import gnu.kawa.reflect.Invoke;

import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Method;

import org.json.JSONObject;

public abstract class Form extends AppInventorCompatActivity
    implements Component, ComponentContainer, HandlesEventDispatching {
  /** The extra that carries the start value, as JSON text, to the screen opened. */
  public static final String START_VALUE_EXTRA = "startValue";
  /** The extra that carries an opened screen's result back to this one. */
  public static final String RESULT_EXTRA = "result";
  private static final int OTHER_SCREEN_REQUEST = 1;
  private static Form activeForm;

  private LinearLayout root;
  private String nextFormName;

  /** Makes this the current form, builds it, then fires its Initialize event. */
  @Override
  public void onCreate(Bundle icicle) {
    super.onCreate(icicle);
    activeForm = this;
    runtime.setThisForm();
    root = new LinearLayout(this);
    root.setOrientation(LinearLayout.VERTICAL);
    setContentView(root);
    $define();
    EventDispatcher.dispatchEvent(this, "Initialize");
  }

  public abstract void $define();

  public static Form getActiveForm() {
    return activeForm;
  }

  @Override
  public Form form() {
    return this;
  }

  @Override
  public LinearLayout layout() {
    return root;
  }

  @Override
  public HandlesEventDispatching getDispatchDelegate() {
    return this;
  }

  public void AlignHorizontal(int alignment) {
    root.setHorizontalGravity(HVArrangement.horizontalGravity(alignment));
  }

  public void AlignVertical(int alignment) {
    root.setVerticalGravity(HVArrangement.verticalGravity(alignment));
  }

  /** The app's name is the manifest's label; set at run time, it shows nowhere. */
  public void AppName(String name) {
  }

  public void BackgroundImage(String path) {
    root.setBackground(assetDrawable(path));
  }

  public void ScreenOrientation(String orientation) {
    setRequestedOrientation("landscape".equals(orientation) ? ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
        : "portrait".equals(orientation) ? ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        : ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED);
  }

  public void Title(String title) {
    setTitle(title);
  }

  public void TitleVisible(boolean visible) {
    ActionBar bar = getActionBar();
    if (bar == null) {
      return;
    }
    if (visible) {
      bar.show();
    } else {
      bar.hide();
    }
  }

  /** Runs the component's own Initialize, for a component that has one. */
  public void callInitialize(Object component) throws Throwable {
    for (Method method : component.getClass().getMethods()) {
      if (method.getName().equals("Initialize") && method.getParameterCount() == 0) {
        Invoke.invokeMethod(component, "Initialize");
      }
    }
  }

  public void PermissionDenied(Component component, String functionName, String permissionName) {
    EventDispatcher.dispatchEvent(this, "PermissionDenied", component, functionName, permissionName);
  }

  /** An image from the app's assets. */
  public Drawable assetDrawable(String path) {
    try (InputStream in = getAssets().open(path)) {
      return new BitmapDrawable(getResources(), BitmapFactory.decodeStream(in));
    } catch (IOException e) {
      throw new YailRuntimeError("Unable to load " + path, "Runtime Error");
    }
  }

  /** Opens <package>.<screenName> for a result, with the start value, if any, as JSON text. */
  public void startNewForm(String screenName, Object startValue) {
    Intent intent = new Intent().setClassName(this, getPackageName() + "." + screenName);
    if (startValue != null) {
      intent.putExtra(START_VALUE_EXTRA, startValue instanceof Number || startValue instanceof Boolean
          ? startValue.toString() : JSONObject.quote(startValue.toString()));
    }
    nextFormName = screenName;
    startActivityForResult(intent, OTHER_SCREEN_REQUEST);
  }

  /** The screen opened here has closed: fires OtherScreenClosed with its name and result. */
  @Override
  protected void onActivityResult(int requestCode, int resultCode, Intent data) {
    if (requestCode == OTHER_SCREEN_REQUEST) {
      String result = data == null ? null : data.getStringExtra(RESULT_EXTRA);
      EventDispatcher.dispatchEvent(this, "OtherScreenClosed", nextFormName, result == null ? "" : result);
    }
  }
}
