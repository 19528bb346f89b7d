// Stand-in for the component runtime's TinyDB: values kept as JSON text in the SharedPreferences
// named after its namespace.
package com.google.appinventor.components.runtime;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.appinventor.components.runtime.errors.YailRuntimeError;

import org.json.JSONException;
import org.json.JSONTokener;

public class TinyDB implements Component {
  private static final String NAMESPACE = "TinyDB1";
  private final Form form;
  private final SharedPreferences preferences;

  public TinyDB(ComponentContainer container) {
    form = container.form();
    preferences = form.getSharedPreferences(NAMESPACE, Context.MODE_PRIVATE);
  }

  @Override
  public HandlesEventDispatching getDispatchDelegate() {
    return form;
  }

  /** The value stored under tag, read from its JSON text; valueIfTagNotThere when there is none. */
  public Object GetValue(String tag, Object valueIfTagNotThere) {
    String json = preferences.getString(tag, null);
    if (json == null) {
      return valueIfTagNotThere;
    }
    try {
      JSONTokener tokener = new JSONTokener(json);
      Object value = tokener.nextValue();
      // The tokener also reads a bare word as a string, and stops after the first value.
      if (tokener.nextClean() != 0 || value instanceof String && !json.trim().startsWith("\"")) {
        throw new JSONException(json);
      }
      return value;
    } catch (JSONException e) {
      throw new YailRuntimeError("The value under " + tag + " is not valid JSON: " + json, "Invalid JSON");
    }
  }
}
