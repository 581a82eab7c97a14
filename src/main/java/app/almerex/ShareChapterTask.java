/*
 * Shares one chapter of the player list. The entry's image is downloaded, decoded and saved into
 * the device MediaStore, and the resulting content URI is sent with a link through an ACTION_SEND
 * intent. When any step of the download or save fails, the same link goes out as plain text
 * instead. On both paths the fragment's shareDialog is dismissed before the intent starts, and run
 * blocks on network I/O while the image loads.
 */
package app.almerex;

import android.app.Dialog;
import android.content.ContentResolver;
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

public final class ShareChapterTask implements Runnable {
    public final AlmerexPlayerFragment fragment;
    public final int index;
    /**
     * Text whose part before the first '-' becomes the last segment of the shared link.
     */
    public final String chapter;

    public ShareChapterTask(AlmerexPlayerFragment fragment, int index, String chapter) {
        this.fragment = fragment;
        this.index = index;
        this.chapter = chapter;
    }

    @Override
    public void run() {
        AlmerexPlayerFragment fragment = this.fragment;
        int index = this.index;
        String chapter = this.chapter;
        AlmerexPlayerFragment.Companion companion = AlmerexPlayerFragment.Companion;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        Intrinsics.checkNotNullParameter(chapter, "$chapter");
        // `index` must be within almerexPlayerList. An out-of-range index throws here, and only
        // the URL and IO exceptions below are caught.
        String myImage = AppConstants.imageBaseUrl + AlmerexPlayerFragment.almerexPlayerList.get(index).getImage();
        Intrinsics.checkNotNullParameter(myImage, "myImage");
        Uri uri = null;
        try {
            URL url = new URL(myImage);
            ByteArrayOutputStream outstr = new ByteArrayOutputStream();
            Bitmap bitmap;
            // try-with-resources closes the connection stream even when decoding throws.
            try (InputStream in = url.openConnection().getInputStream()) {
                bitmap = BitmapFactory.decodeStream(in);
            }
            // decodeStream returns null for data that is not an image; turning that into an
            // IOException sends the run down the text-only path.
            if (bitmap == null) {
                throw new IOException("Image could not be decoded");
            }
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, outstr);
            StringBuilder sb = new StringBuilder();
            sb.append("IMG_");
            Context context = fragment.getContext();
            ContentResolver contentResolver = context == null ? null : context.getContentResolver();
            // The title is "IMG_" plus the current time from Calendar, so each share saves a new
            // image. A null insertImage result leaves uri null and also falls back to text.
            String insertImage = MediaStore.Images.Media.insertImage(contentResolver, bitmap, sb.append(Calendar.getInstance().getTime()).toString(), null);
            if (insertImage != null) {
                uri = Uri.parse(insertImage);
            }
        } catch (MalformedURLException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }
        // substringBefore keeps everything before the first '-', or the whole text when there is
        // none: "7-karma" → "7", "intro" → "intro".
        String chapterSlug = kotlin.text.StringsKt.substringBefore(chapter, '-', chapter);
        if (uri != null) {
            // An unset shareDialog throws UninitializedPropertyAccessException, so the throw null
            // after it is never reached.
            Dialog dialog = fragment.shareDialog;
            if (dialog == null) {
                Intrinsics.throwUninitializedPropertyAccessException("shareDialog");
                throw null;
            }
            dialog.dismiss();
            Intent first = new Intent();
            first.setAction(Intent.ACTION_SEND);
            first.putExtra(Intent.EXTRA_STREAM, uri);
            first.putExtra(Intent.EXTRA_TEXT, "Listen Almerex at " + "https://service.example/" + "geeta-sounds/" + chapterSlug);
            // An image stream is attached, so the type is image/*.
            first.setType("image/*");
            Context context2 = fragment.getContext();
            // Without an attached context the dialog is still dismissed, but nothing is launched.
            if (context2 != null) {
                context2.startActivity(first);
            }
            Log.d("a", "uriIIII if: " + uri);
            return;
        }
        Dialog dialog = fragment.shareDialog;
        if (dialog == null) {
            Intrinsics.throwUninitializedPropertyAccessException("shareDialog");
            throw null;
        }
        dialog.dismiss();
        Log.d("a", "uriIIII else: ");
        Intent shareIntentMessage = new Intent();
        shareIntentMessage.setAction(Intent.ACTION_SEND);
        shareIntentMessage.putExtra(Intent.EXTRA_TEXT, "Listen Almerex at " + "https://service.example/" + "geeta-sounds/" + chapterSlug);
        shareIntentMessage.setType("text/plain");
        Context context2 = fragment.getContext();
        if (context2 != null) {
            context2.startActivity(shareIntentMessage);
        }
        Log.d("a", "uriIIII if: " + uri);
    }
}
