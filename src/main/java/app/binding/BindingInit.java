package app.binding;

import butterknife.Unbinder;

public abstract class BindingInit {

    // Reading the field loads the Unbinder class.
    static {
        Unbinder ub = Unbinder.EMPTY;
    }

    /**
     * Does nothing itself; calling it triggers the static block, once per class loader.
     */
    public static void init() {
    }


}
