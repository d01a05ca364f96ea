package com.valsania.englishradio.view.Blog.BlogEdit;

import app.util.AppUtils;

import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import androidx.annotation.NonNull;

import com.google.mlkit.vision.barcode.BarcodeScanner;
import com.google.mlkit.vision.barcode.BarcodeScanning;
import com.google.mlkit.vision.barcode.common.Barcode;
import com.google.mlkit.vision.common.InputImage;

import java.util.ArrayList;
import java.util.List;

/**
 * Scans each picked image for barcodes and scores their content, then cancels the progress dialog
 * and saves on the main thread.
 */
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
     * overwritten for each barcode in the list.
     */
    private void applyBarcodeResults(BlogImageItem item, List<Barcode> barcodes) {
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

            int audit1 = BlogEditView.classifyText(this.editView, rawValue);
            int audit2 = BlogEditView.classifyText(this.editView, strUrl);
            item.auditValue = Math.max(audit1, audit2);
        }
    }


    private void finishScan(View view) {
        editView.progressDialog.cancel();
        editView.OnClickSave(view);
    }

    @Override
    public void run() {
        // The grid's entry count decides how many slots are scanned. Slot i is assumed to hold the
        // image for grid entry i.
        ArrayList<String> items = BlogEditView.getPhotoLayout(this.editView).getData();
        for (int i = 0; i < items.size(); i++) {
            BlogImageItem imageItem = editView.items.get(i);

            try {
                InputImage image = InputImage.fromFilePath(editView.getActivity(), Uri.fromFile(imageItem.imageFile));
                BarcodeScanner scanner = BarcodeScanning.getClient();
                // process() is asynchronous, so results arrive later through these listeners.
                scanner.process(image)
                        .addOnSuccessListener(barcodes -> {
                            applyBarcodeResults(imageItem, barcodes);
                        })
                        .addOnFailureListener(e -> {
                            AppUtils.logException(e);
                        });
            } catch (Exception ex) {
                AppUtils.logException(ex);
            }
        }

        // Allow the async task to finish
        new Handler(Looper.getMainLooper()).postDelayed(() -> {
            finishScan(clickedView);
        }, 500);
    }
}
