/*
 * Supplies the astrologer sign-up data for the multipart upload that MultipartRequest builds: four
 * text fields from the fragment's form, and the selected document as one file part under the name
 * "document". The fragment's selectedFile must already be set, and ClickListener checks this
 * before it creates the request.
 */
package app.calendar3;

import com.elnevo.hindicalender.kotlin.AstrologerFormFragment;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import com.android.volley.Response;

public final class AstrologerFormRequest extends MultipartRequest {
    public final AstrologerFormFragment fragment;

    public AstrologerFormRequest(AstrologerFormFragment fragment, Response.Listener listener, Response.ErrorListener errorListener) {
        super(listener, errorListener);
        this.fragment = fragment;
    }

    @Override
    public final Map<String, FilePart> getFileParams() {
        HashMap<String, FilePart> params = new HashMap<>();
        File file = this.fragment.selectedFile;
        // Throws if no file is selected. The whole file is then loaded into memory, in a buffer
        // sized by an int cast of its length.
        kotlin.jvm.internal.Intrinsics.checkNotNull(file);
        String fileName = file.getName();
        AstrologerFormFragment formFragment = this.fragment;
        file = formFragment.selectedFile;
        kotlin.jvm.internal.Intrinsics.checkNotNull(file);
        int size = (int)file.length();
        byte[] buffer = new byte[size];
        byte[] chunk = new byte[size];

        try {
            FileInputStream fi = new FileInputStream(formFragment.selectedFile);
            Throwable cause = null;
            try {
                int rs = fi.read(buffer, 0, size);
                // A single read may return fewer bytes than asked. For a 1000-byte file whose
                // first read gives 600, writePos starts at 400 and the next chunk is copied to
                // buffer offset 600.
                if (rs < size) {
                    int read;

                    // keep reading until the whole file is in the buffer
                    for (int writePos = size - rs; writePos > 0; writePos -= read) {
                        read = fi.read(chunk, 0, writePos);
                        System.arraycopy(chunk, 0, buffer, size - writePos, read);
                    }
                }
            } catch (Throwable e) {
                cause = e;
                throw e;
            } finally {
                // Closes the stream however the block exits, and keeps any close failure attached
                // to an earlier throwable.
                kotlin.io.CloseableKt.closeFinally(fi, cause);
            }
        } catch (IOException e) {
            e.printStackTrace();
            // Read failures surface as an unchecked exception, so building the body fails rather
            // than sending part of the file.
            throw new RuntimeException(e);
        }
        params.put("document", new FilePart(fileName, buffer));
        return params;
    }

    @Override
    public final Map<String, String> getParams() {
        Map<String, String> params = new HashMap<>();
        params.put("name", this.fragment.getBinding().etEnterName.getText().toString());
        params.put("email", this.fragment.getBinding().etEmail.getText().toString());
        params.put("phone", this.fragment.getBinding().etPhoneNumber.getText().toString());
        params.put("qualification", this.fragment.getBinding().etQualification.getText().toString());
        return params;
    }
}
