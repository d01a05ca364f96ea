/*
 * Background work started by BlogEditView's save button. For each photo the grid holds, it runs ML
 * Kit barcode scanning on the slot's cached image file. Each barcode's raw and URL values are
 * scored with BlogEditView.classifyText, and the result goes into the slot's auditValue. After
 * every scan task completes, whether it succeeded or failed, the progress dialog is cancelled and
 * OnClickSave runs with the view that was clicked. run only starts the tasks, so it returns before
 * scanning ends.
 */
package com.valsania.englishradio.view.Blog.BlogEdit;

import app.util.AppUtils;

import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import androidx.annotation.NonNull;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.mlkit.vision.barcode.BarcodeScanner;
import com.google.mlkit.vision.barcode.BarcodeScanning;
import com.google.mlkit.vision.barcode.common.Barcode;
import com.google.mlkit.vision.common.InputImage;

import java.util.ArrayList;
import java.util.List;

class BlogEditScanThread extends Thread {
    final BlogEditView editView;
    final View clickedView;

    BlogEditScanThread(@NonNull BlogEditView editView, View view) {
        super();
        this.editView = editView;
        this.clickedView = view;
    }

    /**
     * Within one barcode, the higher score of the raw value and the URL is kept. auditValue is
     * set to the highest score across all barcodes in the list.
     */
    private void applyBarcodeResults(BlogImageItem item, List<Barcode> barcodes) {
        int maxAudit = 0;
        for (Barcode barcode : barcodes) {
            String rawValue = barcode.getRawValue();
            String strUrl = "";

            int valueType = barcode.getValueType();
            switch (valueType) {
                case Barcode.TYPE_URL:
                    Barcode.UrlBookmark url = barcode.getUrl();
                    if (url != null) {
                        strUrl = url.getUrl();
                    }
                    break;
            }

            // classifyText returns 0, 1 or 2; for a barcode that is not a URL, strUrl stays empty
            // and scores 0. Two barcodes scoring 1 and 2 leave maxAudit at 2.
            int audit1 = BlogEditView.classifyText(this.editView, rawValue);
            int audit2 = BlogEditView.classifyText(this.editView, strUrl);
            maxAudit = Math.max(maxAudit, Math.max(audit1, audit2));
        }
        // An image with no barcodes keeps the auditValue it already had instead of being set to 0.
        if (!barcodes.isEmpty()) {
            item.auditValue = maxAudit;
        }
    }


    private void finishScan(View view) {
        editView.progressDialog.cancel();
        editView.OnClickSave(view);
    }

    @Override
    public void run() {
        ArrayList<String> items = BlogEditView.getPhotoLayout(this.editView).getData();
        List<Task<List<Barcode>>> tasks = new ArrayList<>();
        for (int i = 0; i < items.size(); i++) {
            // Relies on the grid's i-th path belonging to editView.items.get(i). BlogEditView
            // keeps this true by filling the first free slot and moving a deleted slot to the end.
            BlogImageItem imageItem = editView.items.get(i);

            try {
                // If the file can't be read, the exception is logged and no task is added for that
                // slot, so it doesn't hold up the save.
                InputImage image = InputImage.fromFilePath(editView.getActivity(), Uri.fromFile(imageItem.imageFile));
                // Each image gets its own scanner, closed by the complete listener once that
                // image's task ends, on success or failure.
                BarcodeScanner scanner = BarcodeScanning.getClient();
                tasks.add(scanner.process(image)
                        .addOnSuccessListener(barcodes -> {
                            applyBarcodeResults(imageItem, barcodes);
                        })
                        .addOnFailureListener(e -> {
                            AppUtils.logException(e);
                        })
                        .addOnCompleteListener(task -> scanner.close()));
            } catch (Exception ex) {
                AppUtils.logException(ex);
            }
        }

        // Wait for all async tasks to finish
        Tasks.whenAllComplete(tasks).addOnCompleteListener(all -> {
            // whenAllComplete succeeds even when some tasks failed, and completes at once for an
            // empty list, so the save step always follows. Registered without an executor, the
            // listener runs on the main thread, where the dialog and views may be touched.
            finishScan(clickedView);
        });
    }
}
