/*
 * Share handler for one feed. On a background thread it downloads the feed's image, inserts it
 * into the device's media store, and starts a send intent. The intent carries the resulting image
 * uri plus text built from the feed's title and id. If the download or the insert gives no uri,
 * nothing is shared and only a log line is written.
 */
package app.ui;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.provider.MediaStore;
import android.util.Log;
import android.view.View;

import com.elnevo.hindicalender.java.model.FeedsData;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.net.MalformedURLException;
import java.net.URL;

public final class FeedShareListener implements View.OnClickListener {
   public final FeedsAdapter adapter;
   public final FeedsData feed;

   public FeedShareListener(FeedsAdapter adapter, FeedsData feed) {
      this.adapter = adapter;
      this.feed = feed;
   }

   @Override
   public final void onClick(View view) {
      // The download runs on a new thread because Android does not allow blocking network I/O on
      // the UI thread.
      new Thread(
            new Runnable() {
               @Override
               public final void run() {
                  FeedsAdapter shareAdapter = FeedShareListener.this.adapter;
                  FeedsData shareFeed = FeedShareListener.this.feed;
                  Uri uri = null;
                  try {
                     // The URL is a fixed base path followed by the feed's image name. When the
                     // decode returns null, for example on data that is not an image, uri stays
                     // null.
                     Bitmap bitmap = BitmapFactory.decodeStream(
                        new URL("https://media.feedsite.example/public/images/" + shareFeed.getImage()).openConnection().getInputStream()
                     );
                     if (bitmap != null) {
                        ByteArrayOutputStream stream = new ByteArrayOutputStream();
                        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, stream);
                        // insertImage returns the new media item's uri as a string, and Uri.parse
                        // turns it into the value used as the stream extra.
                        uri = Uri.parse(
                           MediaStore.Images.Media.insertImage(shareAdapter.context.getContentResolver(), bitmap, "Title", (String)null)
                        );
                     }
                  } catch (MalformedURLException e) {
                     e.printStackTrace();
                  } catch (IOException e) {
                     e.printStackTrace();
                  }

                  // After either caught exception uri is still null, so failures end in the else
                  // log.
                  if (uri != null) {
                     Intent intent = new Intent();
                     intent.setAction("android.intent.action.SEND");
                     intent.putExtra("android.intent.extra.STREAM", uri);
                     intent.putExtra(
                        "android.intent.extra.TEXT",
                        new StringBuilder("Feed: ")
                           .append(FeedShareListener.this.feed.getTitle())
                           .append(" at https://feedsite.example/feed?id=")
                           .append(FeedShareListener.this.feed.getId())
                           .append("&utm_source=app&utm_medium=in on FeedSite")
                           .toString()
                     );
                     intent.setType("text/plain");
                     FeedShareListener.this.adapter.context.startActivity(intent);
                     Log.d("a", "uriIIII if: " + uri);
                  } else {
                     Log.d("a", "uriIIII else: ");
                  }
               }
            }
         )
         .start();
   }
}
