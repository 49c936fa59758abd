/*
 * Groups the profiles screen's views: the profile list, its empty-state text and the button that
 * starts a new profile.
 */
package bindings;

import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.AdView;

/**
 * The profiles screen's views, looked up once in ProfilesActivity.onCreate.
 */
public final class ProfilesBinding {
    public final LinearLayout root;
    public final AdView adView;
    public final Button addButton;
    public final RecyclerView list;
    /**
     * Text shown when there are no profiles.
     */
    public final TextView emptyView;

    public ProfilesBinding(LinearLayout root, AdView adView, Button addButton, RecyclerView list, TextView emptyView) {
        this.root = root;
        this.adView = adView;
        this.addButton = addButton;
        this.list = list;
        this.emptyView = emptyView;
    }
}
