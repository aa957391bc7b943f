package com.fenledex.ewalls.activities;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.view.View;

import com.fenledex.ewalls.R;
import com.fenledex.ewalls.fragments.AboutFragment;
import com.fenledex.ewalls.fragments.FavFragment;
import com.fenledex.ewalls.fragments.NewFragment;

// Opens on the New screen; the three buttons switch among New, Favourites and About.
public class MainActivity extends FragmentActivity implements View.OnClickListener {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        findViewById(R.id.button_new).setOnClickListener(this);
        findViewById(R.id.button_favourites).setOnClickListener(this);
        findViewById(R.id.button_about).setOnClickListener(this);

        if (savedInstanceState == null) {
            onClick(findViewById(R.id.button_new));
        }
    }

    // A new fragment each time, so the favourites grid is read again whenever it is opened.
    @Override
    public void onClick(View view) {
        Fragment fragment = view.getId() == R.id.button_favourites ? new FavFragment()
                : view.getId() == R.id.button_about ? new AboutFragment() : new NewFragment();
        getSupportFragmentManager().beginTransaction().replace(R.id.fragment_container, fragment).commit();
    }
}
