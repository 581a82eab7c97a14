/*
 * Adapts a pair of objects to several callback interfaces, with each method casting source and
 * listener to the types its own constructor stores. Token responses become bearer access tokens,
 * and requests are built from a copied template with headers added. Load failures are logged and
 * completed with null, events remove a subscription under the registry lock, and text is split
 * into a read-only list. Calling a method on an instance built for another role fails with
 * ClassCastException.
 */
package app.task;

import android.content.Context;

import collection.Container;

import com.google.android.gms.common.api.Status;

import events.Subscription;
import events.SubscriptionEvent;
import events.SubscriptionListener;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import registry.Registry;

import requests.RequestFactory;
import requests.RequestHeaders;

import services.HttpRequest;
import services.LoadError;
import services.LoadListener;
import services.TokenService;

import status.StatusParser;

import support.LoadCallback;
import support.Log2;

import text.Strings;

import util.AccessToken;
import util.Defaults;
import util.PatternWrapper;
import util.ResultCallback;
import util.SplitStrategy;
import util.Splitter;
import util.TokenResponse;

// Shared callback; what source and listener hold depends on the constructor used.
public final class UrlRequestHandler implements LoadListener, ResultCallback, RequestFactory, SubscriptionListener {
   public final Object source;
   public final Object listener;

   public UrlRequestHandler(Object source, Object listener) {
      this.source = source;
      this.listener = listener;
   }

   /**
    * Builds a splitter handler on a "[.-]" pattern, first rejecting any pattern that matches the
    * empty string.
    */
   public static UrlRequestHandler create() {
      int unused = Defaults.value;
      Pattern pattern = Pattern.compile("[.-]");
      PatternWrapper wrapper = new PatternWrapper(pattern);
      Matcher matcher = pattern.matcher("");
      matcher.getClass();
      if (!matcher.matches()) {
         return new UrlRequestHandler(new TokenService(wrapper, 9));
      } else {
         throw new IllegalArgumentException(Strings.format("The pattern may not match the empty string: %s", wrapper));
      }
   }

   @Override
   public final void onResult(Object result) {
      TokenResponse response = (TokenResponse)result;
      // Expiry is boxed from the response's expiresIn, and the token type is fixed to "Bearer".
      AccessToken token = new AccessToken(response.accessToken, response.refreshToken, Long.valueOf(response.expiresIn), "Bearer");
      TokenService.handleToken((TokenService)this.listener, token, null, response.payload, (androidx.appcompat.widget.m_2)this.source, this);
   }

   @Override
   public final HttpRequest build(RequestHeaders headers) {
      // Headers go onto what copy() returns, keyed by the listener string, rather than onto source
      // itself.
      HttpRequest request = ((HttpRequest)this.source).copy();
      request.addHeaders((String)this.listener, headers);
      return request;
   }

   @Override
   public final void onLoadFailed(LoadError error) {
      String url = (String)this.source;
      String message = error.toString();
      Log2.log("Failed to load URL: " + url + "\n" + message);
      ((LoadCallback)this.listener).complete(null);
   }

   @Override
   public final void onEvent(SubscriptionEvent event) {
      Registry registry = (Registry)this.source;
      Subscription subscription = (Subscription)this.listener;
      // Removal holds registry.lock, so it is serialized with other code synchronized on that
      // lock.
      synchronized(registry.lock) {
         registry.subscriptions.remove(subscription);
      }
   }

   public final List split(CharSequence input) {
      // Throws NullPointerException on null input before the splitter is touched.
      input.getClass();
      Iterator parts = ((Splitter)this.listener).iterator(this, input);
      ArrayList result = new ArrayList();

      while(parts.hasNext()) {
         result.add((String)parts.next());
      }

      // Callers get a read-only list, and when there are no parts that list is empty.
      return Collections.unmodifiableList(result);
   }

   @Override
   public final void onError(String message) {
      Status status = StatusParser.parse(message);
      ((androidx.appcompat.widget.m_2)this.source).g(status);
   }

   public UrlRequestHandler(Context context, Config config) {
      this.source = context;
      // The binding receives this handler itself along with config.
      this.listener = new ConfigBinding(this, config);
   }

   public UrlRequestHandler() {
      this.source = new AtomicReference();
      this.listener = new Container();
   }

   /**
    * Used by onLoadFailed, where source is the URL and listener is the callback.
    */
   public UrlRequestHandler(String url, LoadCallback callback) {
      this.source = url;
      this.listener = callback;
   }

   public UrlRequestHandler(TokenService service, androidx.appcompat.widget.m_2 target) {
      this.listener = service;
      this.source = target;
   }

   public UrlRequestHandler(Splitter splitter) {
      // Stores the default split strategy as source for use by split.
      SplitStrategy strategy = SplitStrategy.DEFAULT;
      this.listener = splitter;
      this.source = strategy;
   }
}
