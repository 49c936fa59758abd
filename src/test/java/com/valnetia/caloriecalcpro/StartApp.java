/*
 * Walks the visible view tree of the launched main screen depth first and prints one line per leaf
 * view. A spinner prints its selected item in brackets. A text view prints its text, or its hint
 * in parentheses when the text is empty. Nothing is asserted, so the test fails only if launching
 * the screen throws.
 */
package com.valnetia.caloriecalcpro;

import android.view.View;
import android.view.ViewGroup;
import android.widget.Spinner;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The start: launches MainActivity under Robolectric as Android does (created, started, resumed)
 * and prints what the main screen shows. Run on demand: mvn -B test -Dtest=StartApp
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {
    @Test
    public void start() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        print(activity.getWindow().getDecorView().findViewById(android.R.id.content));
    }

    private static void print(View view) {
        // A hidden or gone view is skipped together with its whole subtree.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof Spinner) {
            System.out.println("[" + ((Spinner) view).getSelectedItem() + "]");
        } else if (view instanceof TextView) {
            TextView text = (TextView) view;
            System.out.println(text.getText().length() > 0 ? text.getText() : "(" + text.getHint() + ")");
        } else if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                print(group.getChildAt(i));
            }
        }
    }
}
