/*
 * Shows a looping carousel of promo entries in a RecyclerView. Three parallel lists give each
 * entry's image URL, caption and target link, and the adapter reports forty times as many rows as
 * there are images. onBindViewHolder folds each row position back into the list range, picks a
 * green or pink style by the parity of that index, loads the image with Glide and starts looping
 * animations. A click on the frame or the install label opens the entry's link. FinalVideoHolder
 * looks up each row's views once, when the row is inflated.
 */
package solrevel.xdcfgvhb.hggggftransfarandshar;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.support.annotation.NonNull;
import android.support.annotation.RequiresApi;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.LinearInterpolator;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;

import java.util.ArrayList;

public class AdsAdapter extends RecyclerView.Adapter<AdsAdapter.FinalVideoHolder> {
Context context;
    /**
     * The three lists are parallel: index i of each describes the same entry. imagegallary's size
     * drives both the row count and the wrap-around, so link and name need at least as many
     * elements.
     */
    ArrayList<String> imagegallary = new ArrayList<>();
    ArrayList<String> link = new ArrayList<>();
    ArrayList<String> name = new ArrayList<>();



    public AdsAdapter(Context context, ArrayList<String> imagegallary, ArrayList<String> name, ArrayList<String> link) {
        this.context = context;
        this.imagegallary = imagegallary;
        this.link = link;
        this.name = name;
        setHasStableIds(true);
    }

    @NonNull
    @Override
    public FinalVideoHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new FinalVideoHolder(LayoutInflater.from(context).inflate(R.layout.ads, parent, false));
    }


    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    @Override
    public void onBindViewHolder(@NonNull final FinalVideoHolder holder, int po) {
        // The list repeats, so wrap the position back into the data range
        int m;
        // This equals po % size for non-negative positions. Example: with 3 images, position 7
        // gives m = 2 and po = 7 - 6 = 1, while positions 0 to 2 skip the block unchanged.
        // getItemCount returns zero for an empty list, so this division is not reached with a zero
        // size.
        if (po/imagegallary.size()>=1) {
            m = po/imagegallary.size();
            po =po-imagegallary.size()*m;

        }

        // Parity is taken on the wrapped index, not the raw position. With 3 images, rows 2 and 3
        // map to 2 and 0, so both get the green style.
        if (po % 2 == 0)
        {
            holder.ll.setBackground(context.getDrawable(R.drawable.btnaaa1));
            holder.bg.setImageDrawable(context.getDrawable(R.drawable.green));
        }
        else
        {
            holder.ll.setBackground(context.getDrawable(R.drawable.button_round_rect1));
            holder.bg.setImageDrawable(context.getDrawable(R.drawable.pink));
        }
        // The click listeners run later and need an effectively final value, so they capture this
        // copy of the wrapped index.
        final int itemPosition = po;

        holder.frm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v)
            {


                context.startActivity(new Intent(Intent.ACTION_VIEW,
                        Uri.parse(link.get(itemPosition))));
            }
        });

        holder.textView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                context.startActivity(new Intent(Intent.ACTION_VIEW,
                        Uri.parse(link.get(itemPosition))));
            }
        });
        AlphaAnimation alphaAnimation = new AlphaAnimation(0.5f,0.0f);
        alphaAnimation.setDuration(500);
        alphaAnimation.setInterpolator(new LinearInterpolator());
        alphaAnimation.setRepeatCount(Animation.INFINITE);
        alphaAnimation.setRepeatMode(Animation.REVERSE);
        holder.name.setText(name.get(po).toString());

        // Glide loads the URL asynchronously into the icon, bound to the adapter's context.
        Glide.with(context).load(imagegallary.get(po)).into(holder.imgIcon);

        holder.imgIcon.startAnimation(AnimationUtils.loadAnimation(context,R.anim.zoominout));
        holder.textView.startAnimation(AnimationUtils.loadAnimation(context,R.anim.blink));

    }

    @Override
    public int getItemCount()
    {
        // The row count is forty laps of the image list, so 5 images give 200 rows, which
        // onBindViewHolder maps back onto indices 0 to 4.
        return imagegallary.size()*40;
    }

    @Override
    public int getItemViewType(int position) {
        return position;
    }

    /**
     * Holds the views of one inflated R.layout.ads row so binding does not repeat findViewById.
     */
    public class FinalVideoHolder extends RecyclerView.ViewHolder
    {

        public TextView name,textView;
        public ImageView imgIcon,bg;
        public FrameLayout frm;
        public LinearLayout ll;


        public FinalVideoHolder(@NonNull View itemView) {
            super(itemView);

            frm = itemView.findViewById(R.id.frm);
            name = itemView.findViewById(R.id.name);
            imgIcon = itemView.findViewById(R.id.imgIcon);
            bg = itemView.findViewById(R.id.bg);
            textView = itemView.findViewById(R.id.Install);
            // Selecting the name view lets it scroll as a marquee if the layout gives it that
            // ellipsize mode.
            name.setSelected(true);
            ll = itemView.findViewById(R.id.back);

        }
    }
}
