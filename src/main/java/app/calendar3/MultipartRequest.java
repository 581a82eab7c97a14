package app.calendar3;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.util.Collections;
import java.util.Map;

import com.android.volley.NetworkResponse;
import com.android.volley.ParseError;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;

/**
 * Builds a multipart/form-data body: text parts from getParams(), file parts from getFileParams(), then
 * the closing boundary. Subclasses must override getFileParams, because this one throws.
 */
public class MultipartRequest extends Request {

    /**
     * Fixed for the life of this request. Neither field values nor file bytes may contain it, or
     * the server splits the body at that point.
     */
    public final String boundary = "apiclient-" + System.currentTimeMillis();

    public Response.ErrorListener errorListener;
    public Response.Listener<NetworkResponse> callback;

    public MultipartRequest(Response.Listener responseListener, Response.ErrorListener errorListener){
        super(1, "https://api.example/api/m1/add-astrologer" , errorListener);
        this.callback = responseListener;
        this.errorListener = errorListener;
    }

    @Override
    public final String getBodyContentType() {
        // Must name the same boundary that getBody() writes, or the server cannot separate the parts.
        return "multipart/form-data;boundary="+boundary;
    }

    @Override
    public final byte[] getBody() throws com.android.volley.AuthFailureError {

        ByteArrayOutputStream bos = new ByteArrayOutputStream();
        DataOutputStream dos = new DataOutputStream(bos);
        try {
            // populate text payload
            Map<String, String> params = getParams();
            // A null or empty map adds no parts; the closing boundary is still written.
            if (params != null && params.size() > 0) {
                writeTextParams(dos, params);
            }

            // populate file payload
            Map<String, FilePart> params2 = getFileParams();
            if (params2 != null && params2.size() > 0) {
                writeFilePart(dos, params2);
            }

            // close multipart form data after text and file data
            dos.writeBytes("--" + boundary + "--" + "\r\n");

            return bos.toByteArray();

        } catch (IOException e) {
            e.printStackTrace();
        }

        // Null only when writing failed with an IOException.
        return null;
    }

    @Override
    public final Map<String, String> getHeaders() throws com.android.volley.AuthFailureError {
        return Collections.emptyMap();
    }

    @Override
    public final Response<NetworkResponse> parseNetworkResponse(NetworkResponse response) {
        try {
            // A failure while building the cache entry becomes an error result instead of a thrown
            // exception.
            com.android.volley.Cache.Entry cacheEntry = com.android.volley.toolbox.HttpHeaderParser.parseCacheHeaders(response);

            return Response.success(response,cacheEntry);
        } catch (Exception e) {
            return Response.error(new ParseError(e));
        }
    }

    public Map<String, FilePart> getFileParams() throws com.android.volley.AuthFailureError{
        throw null;
    }

    /**
     * Writes text param part
     *
     * @param dataOutputStream data output stream handing data parts
     * @param params           request params , pairs of form-data name and value
     * @throws IOException
     */
    public final void writeTextParams(DataOutputStream dataOutputStream, Map<String, String> params) throws IOException {
        try {
            for (Map.Entry<String, String> entry : params.entrySet()) {
                writeTextPart(dataOutputStream, entry.getKey(), entry.getValue());
            }

        } catch (UnsupportedEncodingException uee) {
            throw new RuntimeException("Encoding not supported: UTF-8", uee);
        }
    }

    /**
     * Writes single text parts as per the <code>name</code> and <code>value</code>
     *
     * @param dataOutputStream data output stream handling data parts
     * @param name             name of the text part
     * @param value            text value of the text part
     * @throws IOException
     */
    public final void writeTextPart(DataOutputStream dataOutputStream, String name, String value) throws IOException {
        // Each part is "--boundary", a Content-Disposition line, a blank line, then the value and
        // CRLF. The value is written as UTF-8 bytes so that characters of any script arrive
        // intact.
        dataOutputStream.writeBytes("--" + boundary + "\r\n");
        dataOutputStream.writeBytes("Content-Disposition: form-data; name=\"" + name + "\"\r\n");
        dataOutputStream.writeBytes("\r\n");
        dataOutputStream.write((value + "\r\n").getBytes("UTF-8"));
    }

    /**
     * Writes file part
     *
     * @param dataOutputStream data out put stream handling file part/
     * @param params           data byte map
     * @throws IOException
     */
    public final void writeFilePart(DataOutputStream dataOutputStream, Map<String, FilePart> params) throws IOException {
        for (Map.Entry<String, FilePart> entry : params.entrySet()) {
            FilePart file = entry.getValue();
            String label = entry.getKey();
            dataOutputStream.writeBytes("--" + boundary + "\r\n");
            dataOutputStream.writeBytes("Content-Disposition: form-data; name=\"" + label + "\"; filename=\"" + file.fileName + "\"\r\n");
            dataOutputStream.writeBytes("\r\n");

            ByteArrayInputStream fileInputStream = new ByteArrayInputStream(file.content);
            // Copies at most 2 MB per pass. Example: a 3 MB part is written as 2 MB, then 1 MB.
            int bufferSize = Math.min(fileInputStream.available(), 2 * 1024 * 1024);
            byte[] buffer = new byte[bufferSize];

            // read file and write it into form...
            int bytesRead;

            bytesRead = fileInputStream.read(buffer, 0, bufferSize);
            // Empty content skips the loop and leaves an empty part.
            while (bytesRead > 0) {
                dataOutputStream.write(buffer, 0, bufferSize);
                bufferSize = Math.min(fileInputStream.available(), 2 * 1024 * 1024);
                bytesRead = fileInputStream.read(buffer, 0, bufferSize);
            }
            // The CRLF ends the file data before the next boundary line.
            dataOutputStream.writeBytes("\r\n");
        }
    }

    /**
     * The file name is written into the filename attribute exactly as given.
     */
    public final class FilePart {
        public String fileName;
        public byte[] content;

        public FilePart(String name, byte[] data) {
            fileName = name;
            content = data;
        }
    }

    /**
     * Errors and responses go to the listeners passed to the constructor.
     */
    @Override
    public final void deliverError(VolleyError error) {
        errorListener.onErrorResponse(error);
    }

    @Override
    public final void deliverResponse(Object response) {
        NetworkResponse networkResponse = (NetworkResponse) response;
        callback.onResponse(networkResponse);
    }

}
