/*
 * View contract that receives a transparency value as a String.
 */
package app.editor.events;

import com.arellomobile.mvp.MvpView;

public interface TransparencyListener extends MvpView {
    void onTransparencyChanged(String value);
}
