package solrevel.xdcfgvhb.hggggftransfarandshar;

import com.evernote.android.job.Job;
import com.evernote.android.job.JobCreator;

/**
 * The app's JobCreator, registered in MyilmimlApplication. The app defines no job, so no tag
 * gets one.
 */
public class ImlJobCreator implements JobCreator {

    @Override
    public Job create(String tag) {
        return null;
    }
}
