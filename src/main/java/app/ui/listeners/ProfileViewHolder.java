/*
 * Holds the views of one profile row, looked up once by id: text views for the name and details,
 * and buttons for edit and delete. SettingsClickListener actions 0 and 1 take this holder and read
 * its adapter position to pass to ProfilesAdapter's onEdit or onDelete.
 */
package app.ui.listeners;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.valnetia.caloriecalcpro.R;

import runtime.Checks;

public final class ProfileViewHolder extends RecyclerView.ViewHolder {
    public final Button deleteButton;
    public final Button editButton;
    public final TextView detailText;
    public final TextView nameText;

    public ProfileViewHolder(View view) {
        super(view);
        View viewFindViewById = view.findViewById(R.id.profileName);
        Checks.checkExpression("findViewById(...)", viewFindViewById);
        this.nameText = (TextView) viewFindViewById;
        View viewFindViewById2 = view.findViewById(R.id.profileDetail);
        Checks.checkExpression("findViewById(...)", viewFindViewById2);
        this.detailText = (TextView) viewFindViewById2;
        View viewFindViewById3 = view.findViewById(R.id.editProfileBtn);
        Checks.checkExpression("findViewById(...)", viewFindViewById3);
        this.editButton = (Button) viewFindViewById3;
        View viewFindViewById4 = view.findViewById(R.id.deleteProfileBtn);
        Checks.checkExpression("findViewById(...)", viewFindViewById4);
        this.deleteButton = (Button) viewFindViewById4;
    }
}
