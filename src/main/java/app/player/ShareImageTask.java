/*
 * Shares a story from the player. It downloads the story's image, saves it to the device's image
 * store and sends a share intent carrying the image plus a text link built from the type. When no
 * image could be saved, it sends a text-only intent instead. The playlist entry at position
 * supplies the image path, and the fragment's shareDialog is dismissed before the share sheet
 * opens.
 */
package app.player;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.provider.MediaStore;
import android.util.Log;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.Calendar;

import constants.AppConstants;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class ShareImageTask implements Runnable {
    public final StoriesPlayerFragment fragment;
    /**
     * Index into StoriesPlayerFragment.playlist. An index out of range throws before any download
     * starts.
     */
    public final int position;
    public final String type;

    public ShareImageTask(StoriesPlayerFragment storiesPlayerFragment, int i, String str) {
        this.fragment = storiesPlayerFragment;
        this.position = i;
        this.type = str;
    }

    @Override
    public final void run() {
        StoriesPlayerFragment storiesFragment = this.fragment;
        int i = this.position;
        String str = this.type;
        StoriesPlayerFragment.Companion companion = StoriesPlayerFragment.Companion;
        Intrinsics.checkNotNullParameter(storiesFragment, "this$0");
        Intrinsics.checkNotNullParameter(str, "$type");
        StringBuilder sb = new StringBuilder();
        sb.append(AppConstants.IMAGE_BASE_URL);
        // The full image URL is IMAGE_BASE_URL followed by the entry's image path.
        sb.append(StoriesPlayerFragment.playlist.get(i).getImage());
        Intrinsics.checkNotNullParameter(sb.toString(), "myImage");

        Uri uri = null;
        try {
            URL url = new URL(sb.toString());
            ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
            // This is a blocking network read. Android rejects network access on the main thread,
            // so this runnable has to run on a background thread.
            InputStream inputStream = url.openConnection().getInputStream();
            Bitmap decodeStream;
            try {
                decodeStream = BitmapFactory.decodeStream(inputStream);
            } finally {
                // The stream is closed even when decoding throws.
                inputStream.close();
            }
            // If the download is not a decodable image, decodeStream returns null and this line
            // throws NullPointerException. That exception is caught below, uri stays null, and the
            // text-only share runs.
            decodeStream.compress(Bitmap.CompressFormat.JPEG, 100, byteArrayOutputStream);

            Context context = storiesFragment.getContext();
            // The title is IMG_ plus the current time's Date string. insertImage returns a content
            // URI string or null, and null also leads to the text-only share.
            String insertImage = MediaStore.Images.Media.insertImage(context != null ? context.getContentResolver() : null, decodeStream, "IMG_" + Calendar.getInstance().getTime(), null);
            if (insertImage != null) {
                uri = Uri.parse(insertImage);
            }

        } catch (NullPointerException e) {
            e.printStackTrace();
        } catch (MalformedURLException e2) {
            e2.printStackTrace();
        } catch (IOException e3) {
            e3.printStackTrace();
        }

        // The link uses the text after the last '-' in type: "story-abc" gives "abc", and a type
        // with no '-' is used whole.
        String substringAfterLast = StringsKt.substringAfterLast(str, '-', str);
        if (uri != null) {
            // Both branches throw UninitializedPropertyAccessException when shareDialog is unset.
            Dialog dialog = storiesFragment.shareDialog;
            if (dialog != null) {
                dialog.dismiss();
                Intent intent = new Intent();
                intent.setAction("android.intent.action.SEND");
                intent.putExtra("android.intent.extra.STREAM", uri);
                intent.putExtra(
                        "android.intent.extra.TEXT",
                        "Listen Stories at " + "https://stories-portal.example/" + "stories-sounds/" + substringAfterLast
                );
                intent.setType("image/jpeg");
                Context context2 = storiesFragment.getContext();
                if (context2 != null) {
                    // A null context skips the share sheet, but the dialog has already been
                    // dismissed.
                    context2.startActivity(intent);
                }
                StringBuilder sb2 = new StringBuilder();
                sb2.append("uriIIII if: ");
                sb2.append(uri);
                Log.d("a", sb2.toString());
                return;
            }
            Intrinsics.throwUninitializedPropertyAccessException("shareDialog");
            throw null;
        }
        Dialog dialog2 = storiesFragment.shareDialog;
        if (dialog2 != null) {
            dialog2.dismiss();
            Log.d("a", "uriIIII else: ");
            Intent intent2 = new Intent();
            intent2.setAction("android.intent.action.SEND");
            intent2.putExtra(
                    "android.intent.extra.TEXT",
                    "Listen Stories at " + "https://stories-portal.example/" + "stories-sounds/" + substringAfterLast
            );
            // text/plain, because no image stream is attached on this path.
            intent2.setType("text/plain");
            Context context3 = storiesFragment.getContext();
            if (context3 != null) {
                context3.startActivity(intent2);
            }
            StringBuilder sb3 = new StringBuilder();
            sb3.append("uriIIII if: ");
            sb3.append(uri);
            Log.d("a", sb3.toString());
            return;
        }
        Intrinsics.throwUninitializedPropertyAccessException("shareDialog");
        throw null;
    }
}
