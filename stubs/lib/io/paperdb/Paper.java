// Stands in for io.paperdb:paperdb (not on Maven Central): a key-value store of objects in the
// app's files folder; objects are kept as JSON (transient fields left out, as Paper does).
package io.paperdb;

import android.content.Context;

public class Paper {
    private static Context appContext;
    private static Book defaultBook;

    public static void init(Context context) {
        appContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    public static synchronized Book book() {
        if (appContext == null) {
            throw new IllegalStateException("Paper.init is not called");
        }
        if (defaultBook == null) {
            defaultBook = new Book(new java.io.File(appContext.getFilesDir(), "io.paperdb"));
        }
        return defaultBook;
    }
}
