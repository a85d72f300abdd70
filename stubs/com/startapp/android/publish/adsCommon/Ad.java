// Stand-in for the StartApp SDK, which no registry serves (see README).
package com.startapp.android.publish.adsCommon;

public class Ad {

    protected String errorMessage;

    public String getErrorMessage() {
        return errorMessage;
    }
}
