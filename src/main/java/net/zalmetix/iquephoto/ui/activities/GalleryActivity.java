/*
 * Abstract Moxy AppCompat activity that is also an MvpView, with no members.
 */
package net.zalmetix.iquephoto.ui.activities;

import com.arellomobile.mvp.MvpAppCompatActivity;
import com.arellomobile.mvp.MvpView;

public abstract class GalleryActivity extends MvpAppCompatActivity implements MvpView {
}
