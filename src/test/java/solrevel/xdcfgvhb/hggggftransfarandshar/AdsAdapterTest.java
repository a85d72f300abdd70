/*
 * Tests AdsAdapter under Robolectric with three items. One test lays a RecyclerView out and taps a
 * row's Install view. The other binds holders by hand to check wrapping, alternating art and each
 * row's link. Started intents are read back from the activity's shadow.
 */
package solrevel.xdcfgvhb.hggggftransfarandshar;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.net.Uri;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.LinearLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class AdsAdapterTest {

    private final Activity activity = Robolectric.buildActivity(MainiimlActivity.class).setup().get();
    private final ArrayList<String> names = new ArrayList<>(Arrays.asList("Files", "Music", "Notes"));
    private final ArrayList<String> links = new ArrayList<>(Arrays.asList("market://details?id=files",
            "market://details?id=music", "market://details?id=notes"));
    private final AdsAdapter adapter = new AdsAdapter(activity,
            new ArrayList<>(Arrays.asList("file:///icons/files.png", "file:///icons/music.png", "file:///icons/notes.png")),
            names, links);

    @Test
    public void installOpensTheRowsLink() {
        RecyclerView list = new RecyclerView(activity);
        list.setLayoutManager(new LinearLayoutManager(activity));
        list.setAdapter(adapter);
        activity.setContentView(list);
        list.measure(0, 0);
        // Measuring and laying the list out makes it create and bind its first rows, so child 1
        // exists.
        list.layout(0, 0, 480, 800);
        list.getChildAt(1).findViewById(R.id.Install).performClick();
        // Child 1 is position 1, which is below the size 3 and so maps to data index 1.
        assertEquals(Uri.parse(links.get(1)), shadowOf(activity).getNextStartedActivity().getData());
    }

    @Test
    public void rowsWrapOntoTheDataAndAlternateByDataIndex() {
        // 3 items times 40.
        assertEquals(120, adapter.getItemCount());
        // Positions 0 to 4 map to data indexes 0, 1, 2, 0, 1, and even indexes get green. With the
        // odd size 3, two greens meet at positions 2 and 3.
        int[] art = {R.drawable.green, R.drawable.pink, R.drawable.green, R.drawable.green, R.drawable.pink};
        for (int position = 0; position < art.length; position++) {
            // The view type argument is the position, as getItemViewType gives.
            AdsAdapter.FinalVideoHolder row = adapter.onCreateViewHolder(new LinearLayout(activity), position);
            adapter.onBindViewHolder(row, position);
            assertEquals(names.get(position % 3), row.name.getText().toString());
            assertEquals(art[position], shadowOf(row.bg.getDrawable()).getCreatedFromResId());
            row.frm.performClick();
            assertEquals(Uri.parse(links.get(position % 3)), shadowOf(activity).getNextStartedActivity().getData());
        }
        assertEquals(0, new AdsAdapter(activity, new ArrayList<>(), new ArrayList<>(), new ArrayList<>()).getItemCount());
    }
}
