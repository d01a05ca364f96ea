// Stands in for ML Kit's BarcodeScanning (com.google.mlkit:barcode-scanning): hands out the
// stand-in scanner, which finds no barcode.
package com.google.mlkit.vision.barcode;

public class BarcodeScanning {

    private BarcodeScanning() {
    }

    public static BarcodeScanner getClient() {
        return new BarcodeScanner();
    }
}
