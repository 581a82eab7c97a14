/*
 * Downloads an image from a URL, decodes it to a Bitmap and inserts it into the MediaStore images
 * collection. It returns the content Uri of the inserted image, or null if the URL is malformed,
 * the download fails, the data does not decode or the insert fails. The network read happens on
 * the calling thread.
 */
package app.ui;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.provider.MediaStore;

import constants.AppConstants;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.Calendar;

public final class ImageDownloader {

    public Context context;
    public String imageUrl;

    public ImageDownloader(Context context, String imageUrl) {
        this.context = context;
        this.imageUrl = imageUrl;
    }

    /**
     * Every failure path returns null rather than throwing; IOExceptions are printed, not passed
     * to the caller.
     */
    public final Uri saveImageToGallery() {
        try {
            URL imageAsExternalUri = new URL(imageUrl);
            ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
            InputStream inputStream = imageAsExternalUri.openConnection().getInputStream();
            Bitmap mBitmap;
            try {
                mBitmap = BitmapFactory.decodeStream(inputStream);
            } finally {
                // Closing in finally releases the connection stream even if decoding throws.
                inputStream.close();
            }
            // BitmapFactory.decodeStream returns null when the bytes are not a decodable image.
            if (mBitmap == null) {
                return null;
            }

            mBitmap.compress(Bitmap.CompressFormat.JPEG, 100, byteArrayOutputStream);

            // The title is "IMG_" followed by the current time's toString(); insertImage returns a
            // Uri string, or null when the insert fails.
            String imageAsExternalUri2 = MediaStore.Images.Media.insertImage(context.getContentResolver(), mBitmap,
                    "IMG_" + Calendar.getInstance().getTime(), null);

            if (imageAsExternalUri2 != null) {
                AppConstants.n("CheckPathhh", "IF", "");
                return Uri.parse(imageAsExternalUri2);
            } else {
                AppConstants.n("CheckPathhh", "ELSE", "");
            }


        } catch (MalformedURLException malformedURLException) {
            malformedURLException.printStackTrace();

        } catch (IOException e) {
            e.printStackTrace();
        }
        return null;
    }
}
