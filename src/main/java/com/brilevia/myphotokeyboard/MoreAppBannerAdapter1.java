/*
 * Binds promoted apps into RecyclerView cells, each with a logo and a scrolling single-line name,
 * and sends a tap on a logo to that app's store page. The adapter keeps the caller's list object
 * rather than a copy and shuffles it after each tap, so the caller's list is reordered as well.
 */
package com.brilevia.myphotokeyboard;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Toast;

import com.brilevia.myphotokeyboard.datamodel.CommonAllApp;
import com.daimajia.androidanimations.library.Techniques;
import com.daimajia.androidanimations.library.YoYo;

import java.util.ArrayList;
import java.util.Collections;

import util.android.textviews.FontTextView;

public class MoreAppBannerAdapter1 extends RecyclerView.Adapter<MoreAppBannerAdapter1.MyViewHolder> {

    ArrayList<CommonAllApp> horizontalList;
    Context context;

    public MoreAppBannerAdapter1(ArrayList<CommonAllApp> horizontalList, Context context) {
        this.horizontalList = horizontalList;
        this.context = context;
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.more_app_adapter1, parent, false);
        return new MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull final MyViewHolder holder, final int position) {
        try {
            // Marquee scrolling needs single-line text and the selected state; without setSelected
            // the name is only ellipsized and does not move.
            holder.textView.setEllipsize(TextUtils.TruncateAt.MARQUEE);
            holder.textView.setSingleLine(true);
            holder.textView.setSelected(true);
            holder.imageView.setImageResource(horizontalList.get(position).getLogo());
            holder.textView.setText(horizontalList.get(position).getAppName());
            holder.imageView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The package is read at tap time using the position captured at bind; the
                    // list is then shuffled and notifyDataSetChanged rebinds every cell, so each
                    // tap reorders the row.
                    getApp(context, horizontalList.get(position).getPackageName());
                    Collections.shuffle(horizontalList);
                    notifyDataSetChanged();
                }
            });
            // A 2000 ms wave repeated 100 times runs for about 200 seconds, and each rebind starts
            // another animation on the same image view.
            YoYo.with(Techniques.Wave)
                    .duration(2000)
                    .repeat(100)
                    .playOn(holder.imageView);

        } catch (Exception e) {
            // Any failure during binding is logged and the cell keeps whatever was set before it.
            e.printStackTrace();
        }

    }

    public void getApp(Context context, String myPackage) {
        // The market URI opens a store app; when none can handle it, a long toast is shown instead
        // of a crash.
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + myPackage));
        try {
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            Toast.makeText(context, "Unable to find market app", Toast.LENGTH_LONG).show();
        }

    }

    @Override
    public int getItemCount() {
        return horizontalList.size();
    }


    public class MyViewHolder extends RecyclerView.ViewHolder {

        FontTextView textView;

        ImageView imageView;

        public MyViewHolder(View view) {
            super(view);

            imageView = view.findViewById(R.id.imageview);
            textView = view.findViewById(R.id.text_vertival_image);
        }


    }

}
