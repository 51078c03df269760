package com.rallalor.whatsappstatus;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import java.io.IOException;
import java.io.InputStream;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.ArrayList;
import java.util.HashMap;

public class GridAdapter extends BaseAdapter {
    Context context;
    LayoutInflater inflater;
    Boolean isInternetPresent = false;

    /**
     * Each map is read through the keys "appname", "url" and "packagename"; the caller's list is
     * kept as given, not copied.
     */
    ArrayList<HashMap<String, Object>> data;
    HashMap<String, Object> resultp = new HashMap<String, Object>();
    ConnectionDetector cd;

    public GridAdapter(Context context,
                       ArrayList<HashMap<String, Object>> allList) {
        this.context = context;
        data = allList;
    }


    @Override
    public int getCount() {
        return data.size();
    }

    @Override
    public Object getItem(int position) {
        // Rows are built and made clickable entirely in getView, so the item and id lookups carry
        // no data.
        return null;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(final int position, View view, ViewGroup parent) {

        AlphaAnimation alpha = new AlphaAnimation(0.5F, 1.0F);
        alpha.setInterpolator(new AccelerateInterpolator());
        alpha.setStartOffset(150);
        alpha.setDuration(300);
        alpha.setRepeatCount(Animation.INFINITE);
        alpha.setRepeatMode(Animation.REVERSE);


        cd = new ConnectionDetector(context);
        isInternetPresent = cd.isInternetActive();


        inflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View itemView = inflater.inflate(R.layout.row_grid, parent, false);

        resultp = data.get(position);
        ImageView thumb = itemView.findViewById(R.id.item_image);
        TextView txt1 = itemView.findViewById(R.id.cat);


        txt1.setText((CharSequence) resultp.get("appname"));



        if (isInternetPresent) {


            URL url0 = null;
            try {

                // A malformed URL leaves url0 null, which skips the download and keeps the
                // layout's default image.
                url0 = new URL((String) resultp.get("url"));

            } catch (MalformedURLException e) {
                e.printStackTrace();
            }
            if (url0 != null) {
                try {
                    // The image is downloaded and decoded inline during getView, so the row is
                    // returned only after the stream has been read; an IOException is printed and
                    // the default image stays.
                    InputStream in = url0.openStream();
                    Bitmap result = BitmapFactory.decodeStream(in);
                    in.close();
                    thumb.setImageBitmap(result);

                } catch (IOException e) {
                    e.printStackTrace();
                }
            }

        }

        BitmapDrawable drawable = (BitmapDrawable) thumb.getDrawable();
        final Bitmap bitmap = drawable.getBitmap();
        // Copied into a final local so each row's click listener keeps its own package name, even
        // though later getView calls overwrite resultp.
        final String pkgname = (String) resultp.get("packagename");


        itemView.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View v) {

                context.startActivity(new Intent(
                        Intent.ACTION_VIEW,
                        Uri.parse("market://details?id=" + pkgname)));
            }
        });

        return itemView;
    }

}
