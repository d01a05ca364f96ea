/*
 * Adds nothing to the MvpViewState base and declares no view calls.
 */
package app.editor;

import com.arellomobile.mvp.MvpView;
import com.arellomobile.mvp.viewstate.MvpViewState;

public class ResultViewState extends MvpViewState implements MvpView {
}
