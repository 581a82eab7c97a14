/*
 * Stores each string a WebView delivers in the owner's map under the entry's name, so a later
 * value for the same name replaces the earlier one.
 */
package app.resources;

import android.webkit.ValueCallback;

import java.util.Map;

import kotlin.jvm.internal.Intrinsics;

public final class HtmlCallback<T> implements ValueCallback {
   public final HtmlStore owner;
   public final HtmlStore.Entry key;

   public HtmlCallback(HtmlStore owner, HtmlStore.Entry key) {
      this.owner = owner;
      this.key = key;
   }

   @Override
   public final void onReceiveValue(Object value) {
      String html = (String) value;
      Map map = owner.map;
      String name = key.name;
      // A null value throws here, so nothing is stored for it.
      Intrinsics.checkNotNullExpressionValue(html, "html");
      map.put(name, html);
   }
}
