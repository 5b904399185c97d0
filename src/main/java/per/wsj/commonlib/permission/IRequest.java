/*
 * Declares a chainable permission request: onGranted, onDenied and both permission overloads
 * return an IRequest, and start() returns nothing.
 */
package per.wsj.commonlib.permission;

import androidx.annotation.NonNull;

public
interface IRequest {

    @NonNull
    IRequest onGranted(Action granted);

    @NonNull
    IRequest onDenied(Action denied);

    @NonNull
    IRequest permission(@NonNull final String... permission);

    @NonNull
    IRequest permission(@NonNull final String[]... permission);

    void start();
}
