/*
 * Gathers several unrelated callbacks in one class with no fields, so the five public instances
 * are interchangeable and any of them serves any role. As a SqlEventStore function it reads each
 * row's first-column blob from a cursor and joins the blobs, in row order, into one array. As a
 * constructor supplier it loads the FLAC extractor by reflection. It also supplies a version
 * string through FirebaseCommonRegistrar, prints request errors and restores a PlaybackFailure
 * from a Bundle. No method keeps state, so calls may come in any order.
 */
package app.datastore;

import android.content.Context;
import android.database.Cursor;
import android.os.Bundle;

import com.google.firebase.FirebaseCommonRegistrar;

import app.almerex.AlmerexPlayerFragment;
import app.callback.Bundleable;
import app.callback.PlaybackFailure;
import app.libinfo.LibraryVersionComponents;
import extractor.Extractor;
import extractor.ExtractorRegistry;
import network.NetworkError;
import network.RequestCallbacks;
import network.RequestError;
import network.TimeoutError;
import transport.Encoding;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.util.ArrayList;
import java.util.Objects;

public final class BlobConcatenator implements SqlEventStore.Function, Bundleable.Creator,
    ExtractorRegistry.ExtensionLoader.ConstructorSupplier, LibraryVersionComponents.VersionExtractor,
    RequestCallbacks.ErrorListener {
  public static final BlobConcatenator flacLoader = new BlobConcatenator();
  public static final BlobConcatenator blobJoiner = new BlobConcatenator();
  public static final BlobConcatenator firebaseNamer = new BlobConcatenator();
  public static final BlobConcatenator rethrowingReader = new BlobConcatenator();
  public static final BlobConcatenator bundleReader = new BlobConcatenator();

  // Uses the FLAC extension only when its library reports that it is available.
  @Override
  public Constructor loadFlacExtractor() throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException,
      InvocationTargetException {
    int[] order = ExtractorRegistry.FILE_TYPE_ORDER;
    // Both classes are looked up by name, so a build without the FLAC extension throws
    // ClassNotFoundException to the caller. Null is returned only when the library loads but
    // isAvailable returns something other than TRUE.
    return Boolean.TRUE.equals(Class.forName("com.google.android.exoplayer2.ext.flac.FlacLibrary")
        .getMethod("isAvailable").invoke(null))
        ? Class.forName("com.google.android.exoplayer2.ext.flac.FlacExtractor").asSubclass(Extractor.class)
        .getConstructor(int.class) : null;
  }

  @Override
  public Object apply(Object arg0) {
    Cursor cursor = (Cursor) arg0;
    Encoding encoding = SqlEventStore.DEFAULT_ENCODING;
    ArrayList arrayList = new ArrayList();
    int i = 0;
    // The first pass stores each blob and adds up the lengths so the output can be allocated once;
    // for example, blobs of 3 and 5 bytes give an 8-byte array.
    while (cursor.moveToNext()) {
      byte[] blob = cursor.getBlob(0);
      arrayList.add(blob);
      i += blob.length;
    }
    byte[] bArr = new byte[i];
    int i2 = 0;
    // The second pass copies the blobs in cursor order, with i2 as the write offset: the 3-byte
    // blob fills 0..2 and the 5-byte blob fills 3..7. With no rows the result is an empty array,
    // not null.
    for (int i3 = 0; i3 < arrayList.size(); i3++) {
      byte[] bArr2 = (byte[]) arrayList.get(i3);
      System.arraycopy(bArr2, 0, bArr, i2, bArr2.length);
      i2 += bArr2.length;
    }
    return bArr;
  }

  @Override
  public String extract(Object context) {
    return FirebaseCommonRegistrar.a((Context) context);
  }

  @Override
  public void onError(RequestError error) {
    AlmerexPlayerFragment.Companion companion = AlmerexPlayerFragment.Companion;
    if (error.response == null && !Objects.equals(error.getClass(), TimeoutError.class)) {
      Objects.equals(error.getClass(), NetworkError.class);
    }
    // The error is only printed and is not passed on to any caller.
    error.printStackTrace();
  }

  @Override
  public Bundleable fromBundle(Bundle bundle) {
    return new PlaybackFailure(bundle);
  }
}
