/*
 * Callback receiving a response object together with the matching user object.
 */
package app.auth2;

import da.ze_2;

public interface AuthResultCallback {
    void onResult(ze_2 response, ic.r user);
}
