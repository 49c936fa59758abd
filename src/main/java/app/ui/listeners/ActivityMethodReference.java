/*
 * Routes a row position from the profiles list to one of two ProfilesActivity callbacks, chosen by
 * id and fixed at construction.
 */
package app.ui.listeners;

import com.valnetia.caloriecalcpro.ProfilesActivity;

/**
 * A reference to ProfilesActivity's onEdit(int) (id 0) or onDelete(int) (id 1) on one receiver.
 */
public final class ActivityMethodReference {
    public final Object receiver;
    public final int id;

    public ActivityMethodReference(int arity, Object receiver, Class owner, String name, String signature, int id) {
        this.receiver = receiver;
        this.id = id;
    }

    /**
     * Position must be a Number and receiver a ProfilesActivity, or the casts throw; any id other
     * than 0 goes to onDelete, and the result is always null.
     */
    public final Object invoke(Object position) {
        ProfilesActivity activity = (ProfilesActivity) this.receiver;
        int index = ((Number) position).intValue();
        if (this.id == 0) {
            activity.onEdit(index);
        } else {
            activity.onDelete(index);
        }
        return null;
    }
}
