/*
 * RecyclerView adapter over CommonAllApp entries, the same model type that StartActivity puts in
 * its allApps list. Each row shows the entry's logo and a marquee title from the more_app_adapter
 * layout. Binding sets both, adds an icon click listener that passes the package id to getApp, and
 * starts a repeating shake animation. getApp turns the package id into a market details URI and
 * starts an ACTION_VIEW activity for it, showing a toast if no app can handle it.
 */
package com.brilevia.myphotokeyboard.datamodel;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Toast;

import com.brilevia.myphotokeyboard.R;
import com.daimajia.androidanimations.library.Techniques;
import com.daimajia.androidanimations.library.YoYo;

import java.util.ArrayList;

import util.android.textviews.FontTextView;

public class MoreAppBannerAdapter extends RecyclerView.Adapter<MoreAppBannerAdapter.MyViewHolder>
{
        /**
         * The adapter holds the caller's list by reference, so additions made before a notify call
         * change what gets bound.
         */
        ArrayList<CommonAllApp> horizontalList;
        /**
         * This stored context, not the one from the parent view, is the one handed to getApp.
         */
        Context context;

        public MoreAppBannerAdapter(ArrayList<CommonAllApp> horizontalList, Context context)
        {
            this.horizontalList = horizontalList;
            this.context = context;
        }

        @Override
        public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType)
        {
            // The view is inflated with its parent for layout params but not attached to it, since
            // RecyclerView adds the view itself.
            View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.more_app_adapter, parent, false);
            return new MyViewHolder(itemView);
        }

        @Override
        public void onBindViewHolder(final MyViewHolder holder, final int position)
        {
            try {

                // Marquee scrolling needs all three calls: the ellipsize mode, a single line and
                // the selected state.
                holder.textView.setEllipsize(TextUtils.TruncateAt.MARQUEE);
                holder.textView.setSingleLine(true);
                holder.textView.setSelected(true);
                // getLogo must be a drawable resource id; an invalid id throws here and is caught
                // below.
                holder.imageView.setImageResource(horizontalList.get(position).getLogo());
                holder.textView.setText(horizontalList.get(position).getAppName());

                holder.imageView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {

                        // The click listener uses the position captured when the row was bound;
                        // for example, binding at position 0 opens the first entry's package id.
                        getApp(MoreAppBannerAdapter.this.context, horizontalList.get(position).getPackageName());


                    }
                });


                // Each bind starts a shake of 2000 ms per cycle, repeated 100 times, on the icon
                // view.
                YoYo.with(Techniques.Shake)
                        .duration(2000)
                        .repeat(100)
                        .playOn(holder.imageView);


            } catch (Exception e) {
                // Bind failures are printed and otherwise ignored, so a failing row stays on
                // screen with whatever was set before the failure.
                e.printStackTrace();

            }
        }


        /**
         * The holder keeps the icon view and the title view from more_app_adapter.
         */
        public class MyViewHolder extends RecyclerView.ViewHolder
        {
            ImageView imageView;
            FontTextView textView;

            public MyViewHolder(View view) {
                super(view);
                imageView = view.findViewById(R.id.imageview);
                textView = view.findViewById(R.id.text_vertival_image);

            }
        }

    public void getApp(Context context, String packagename) {

        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + packagename));
        try {
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            Toast.makeText(context, "Unable to find market app", Toast.LENGTH_LONG).show();
        }
    }

        @Override
        public int getItemCount()
        {
            // The count is read from the shared list on each call.
            return horizontalList.size();
        }
    }
