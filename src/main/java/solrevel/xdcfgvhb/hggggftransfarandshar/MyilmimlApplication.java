/*
 * Application subclass that stores itself in static fields at startup and registers ImlJobCreator
 * with the Evernote JobManager, so that jobs scheduled by tag can be created.
 */
package solrevel.xdcfgvhb.hggggftransfarandshar;

import android.content.Context;
import android.support.multidex.MultiDexApplication;

import com.evernote.android.job.JobManager;

public class MyilmimlApplication extends MultiDexApplication {

    public static final String TAG = "MyilmimlApplication";
    private static MyilmimlApplication mInstance;
    public static Context CONTEXT;

    @Override
    public void onCreate() {
        super.onCreate();

        mInstance = this;
        CONTEXT = MyilmimlApplication.this;

        JobManager.create(this).addJobCreator(new ImlJobCreator());

    }
}
