package com.google.android.gms.internal.ads;

import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.AdView;

/**
 * The profiles screen's views: f banner, g add button, h list, i empty-list text.
 */
public final class hf {
    public final LinearLayout root;
    public final AdView f;
    public final Button g;
    public final RecyclerView h;
    public final TextView i;

    public hf(LinearLayout root, AdView adView, Button button, RecyclerView list, TextView emptyView) {
        this.root = root;
        this.f = adView;
        this.g = button;
        this.h = list;
        this.i = emptyView;
    }
}
