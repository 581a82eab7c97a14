package app.util.handler

import android.os.Build
import android.os.Handler
import android.os.Looper
import android.view.Choreographer

object MainHandlerFactory {

  @Volatile
  private var choreographer: Choreographer? = null

  val mainDispatcher: HandlerDispatcher?

  // Builds the main-thread dispatcher; a failure while creating it leaves it null
  init {
    mainDispatcher =
      runCatching { HandlerContext(createHandler(Looper.getMainLooper()), null, false) }.getOrNull()
  }

  // Creates an asynchronous handler for the given looper: API 28+ uses Handler.createAsync, older versions use the
  // hidden (Looper, Callback, boolean) constructor via reflection, falling back to a plain Handler if it is missing.
  @JvmStatic
  fun createHandler(looper: Looper): Handler =
    if (Build.VERSION.SDK_INT >= 28) Handler::class.java.getDeclaredMethod(
      "createAsync",
      Looper::class.java
    ).invoke(null, looper) as Handler
    else {
      val constructor =
        try {
          // Boolean.TYPE matches the primitive boolean parameter; a boxed Boolean class would not.
          Handler::class.java.getDeclaredConstructor(Looper::class.java, Handler.Callback::class.java, java.lang.Boolean.TYPE)
        } catch (e: NoSuchMethodException) {
          null
        }
      if (constructor != null) constructor.newInstance(
        looper,
        null,
        true
      )
      else Handler(looper)
    }
}
